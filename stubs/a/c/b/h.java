// Stand-in for the Kotlin runtime's class lookup (Reflection); hands on to kotlin-stdlib.
package a.c.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class h {
    private h() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
