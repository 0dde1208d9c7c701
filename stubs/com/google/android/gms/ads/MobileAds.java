// Stand-in for the ad service's entry point (MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds extends h {
    public static void initialize(Context context, String appId) {
    }
}
