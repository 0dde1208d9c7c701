// Stand-in for the rewarded ad (RewardedVideoAd) under its short name: an ad service that is not
// rebuilt, so no ad ever loads; only a test's own setLoadedForTest call marks one as loaded. Showing
// one is logged.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.c_2;

public class b {
    private boolean loaded;

    public void setLoadedForTest(boolean loaded) {
        this.loaded = loaded;
    }

    public void a(c listener) {
    }

    public void a(String adUnitId, c_2 request) {
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        Log.d("RewardedVideoAd", "shown");
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
