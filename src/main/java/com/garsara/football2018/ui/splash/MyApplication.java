/*
 * Sets up app-wide services once when the process starts: push messaging with auto-init, mobile
 * ads, on-disk caching for the realtime database, the shared data language, and subscriptions to
 * three match-event topics.
 */
package com.garsara.football2018.ui.splash;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garsara.football2018.data.FootballData;

import java.util.Locale;

public final class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseMessaging.getInstance()");
        instance.setAutoInitEnabled(true);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Persistence has to be switched on before any other use of this database instance, so it
        // is done here at startup.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        // Only a Vietnamese device language picks "vi"; any other, such as "fr", falls back to
        // "en".
        if (Intrinsics.areEqual(locale.getLanguage(), "vi")) {
            FootballData.Companion.getInstance().setLanguage("vi");
        } else {
            FootballData.Companion.getInstance().setLanguage("en");
        }
        FirebaseMessaging.getInstance().subscribeToTopic("receiveFootballMatchResults");
        FirebaseMessaging.getInstance().subscribeToTopic("receiveStartMatch");
        FirebaseMessaging.getInstance().subscribeToTopic("receiveEndMatch");
    }
}
