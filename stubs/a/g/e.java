// Stand-in for Kotlin's string helpers (StringsKt) under their short names, with the
// default-argument masks; hands on to kotlin-stdlib.
package a.g;

import java.util.List;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    // split(delimiters, ignoreCase = false, limit = 0): mask bits 2 and 4 select the defaults.
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    // contains(other, ignoreCase = false): mask bit 2 selects the default.
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
