// Stand-in for the support library's ActionBar (not served): hands on to the framework's.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setBackgroundDrawable(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    public void setIcon(int iconRes) {
        bar.setIcon(iconRes);
    }
}
