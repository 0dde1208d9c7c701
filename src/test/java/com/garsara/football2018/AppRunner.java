package com.garsara.football2018;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.ui.main.MainActivity;
import com.garsara.football2018.ui.splash.SplashActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher would, on a fresh database stand-in. */
public final class AppRunner {
    /**
     * Tests rely on its contents: four teams, the groups "Group A" and "Final", and two English
     * news links.
     */
    public static final String SAMPLE_DB = "stubs/football-db.json";

    private AppRunner() {
    }

    /** A new database from the JSON file, reads allowed, FootballData emptied, no ad loaded. */
    public static void reset(String dbPath) {
        // Reads are allowed again after loading, because a refusal set by an earlier test would
        // otherwise carry over.
        FirebaseDatabase.load(dbPath);
        FirebaseDatabase.refuseReads(false);
        // FootballData is one shared instance, so lists filled by an earlier test would remain
        // unless cleared.
        FootballData data = FootballData.Companion.getInstance();
        data.getTeams().clear();
        data.getMatchGroups().clear();
        data.getTeamTables().clear();
        data.getNewsLinks().clear();
        // No ad counts as loaded unless a test marks one loaded.
        MobileAds.getRewardedVideoAdInstance(null).setLoadedForTest(false);
    }

    /** SplashActivity, then the MainActivity that it starts with the intent it sent. */
    public static MainActivity start() {
        // setup runs create, start and resume. The splash has started MainActivity by then, and
        // the intent it sent is captured by the shadow.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks posted to the main looper, such as database callbacks, before the
        // activity is returned.
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under view, in layout order, lines joined by spaces. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so hidden branches add
        // nothing. Empty texts are skipped too.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        // Depth first: a view's own text comes before its children's, in child index order.
        if (view.isShown() && view instanceof ViewGroup) {
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(child)));
            }
        }
        return texts;
    }
}
