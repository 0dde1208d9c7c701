// Stand-in for Kotlin's list helpers (CollectionsKt) under their short names; hands on to
// kotlin-stdlib.
package a.a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    public static <T> List<T> a() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> b(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
