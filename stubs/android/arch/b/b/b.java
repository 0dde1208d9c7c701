// Stand-in for the Room database base class under its short name (not served); only what the
// files call.
package android.arch.b.b;

public abstract class b {
    protected abstract a_2 c();
}
