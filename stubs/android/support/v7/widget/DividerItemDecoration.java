// Stand-in for the support library's DividerItemDecoration (not served): a thin grey line between
// items.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DividerItemDecoration {
    public static final int VERTICAL = 1;

    final GradientDrawable divider = new GradientDrawable();

    /**
     * Orientation is ignored here; the library's decoration draws dividers only along the given
     * one.
     */
    public DividerItemDecoration(Context context, int orientation) {
        divider.setColor(Color.LTGRAY);
        divider.setSize(1, 1);
    }
}
