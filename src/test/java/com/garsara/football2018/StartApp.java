package com.garsara.football2018;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.garsara.football2018.ui.main.MainActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

import vn.semicolon.football2018.R;

/**
 * The README's start: runs the app as the launcher would, prints what the screen shows on each tab
 * and writes target/screen.png. -Dfootball.db names the database's JSON file, -Dfootball.refuse=true
 * refuses its reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        // Boolean.getBoolean reads a system property. An absent property gives false, so reads are
        // allowed.
        FirebaseDatabase.refuseReads(Boolean.getBoolean("football.refuse"));
        MainActivity main = AppRunner.start();
        TabLayout tabs = main.findViewById(R.id.tlMainTabLayout);
        // The count is of the TabLayout's direct children.
        System.out.println(tabs.getChildCount() + " tabs");
        for (int tab = 0; tab < 4; tab++) {
            // Tab 0 is already selected at start, so it is printed without a click.
            if (tab > 0) {
                tabs.getChildAt(tab).performClick();
                AppRunner.idle();
            }
            System.out.println("== " + ((TextView) main.findViewById(R.id.tvTitle)).getText());
            // the page and, over it, the loading panel while it shows
            for (String text : AppRunner.texts((View) main.findViewById(R.id.vpMainViewPager).getParent())) {
                System.out.println("  " + text);
            }
        }
        // Back to the first tab before the screen is drawn.
        tabs.getChildAt(0).performClick();
        View screen = main.getWindow().getDecorView();
        // With native graphics mode, draw produces real pixels into this bitmap sized to the
        // window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
