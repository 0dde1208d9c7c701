// Stand-in for the Kotlin runtime's default-argument marker (DefaultConstructorMarker).
package a.c.b;

public final class d {
    private d() {
    }
}
