// Stand-in for the support library's ContextCompat under its short name (not served).
package android.support.v4.a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
