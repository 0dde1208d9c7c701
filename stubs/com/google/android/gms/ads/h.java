// Stand-in for the ad service's entry point (MobileAds) under its short name: one rewarded ad per
// process.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;

public class h {
    private static final b REWARDED_AD = new b();

    public static b a(Context context) {
        return REWARDED_AD;
    }
}
