// Stand-in for the Kotlin runtime's null and equality checks (Intrinsics) under its short name;
// hands on to kotlin-stdlib.
package a.c.b;

import kotlin.jvm.internal.Intrinsics;

public final class f {
    private f() {
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
