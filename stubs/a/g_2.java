// Stand-in for Kotlin's Unit under its short name: its one value.
package a;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
