package com.garsara.football2018;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.ui.main.MainActivity;
import com.garsara.football2018.ui.splash.SplashActivity;
import com.google.android.gms.ads.h;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;

/** Starts the app as the launcher would, on a fresh database stand-in. */
public final class AppRunner {
    public static final String SAMPLE_DB = "stubs/football-db.json";

    private AppRunner() {
    }

    /** A new database from the JSON file, reads allowed, FootballData emptied, no ad loaded. */
    public static void reset(String dbPath) {
        FirebaseDatabase.load(dbPath);
        FirebaseDatabase.refuseReads(false);
        FootballData data = FootballData.Companion.getInstance();
        data.getTeams().clear();
        data.getMatchGroups().clear();
        data.getTeamTables().clear();
        data.getTeamCodes().clear();
        h.a(null).setLoadedForTest(false);
    }

    /** SplashActivity, then the MainActivity that it starts with the intent it sent. */
    public static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
