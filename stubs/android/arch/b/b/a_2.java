// Stand-in for Room's invalidation tracker under its short name (not served); only what the files
// call.
package android.arch.b.b;

public class a_2 {
    public a_2(b database, String... tables) {
    }
}
