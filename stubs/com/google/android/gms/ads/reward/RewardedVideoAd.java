// Stand-in for the rewarded ad (RewardedVideoAd): an ad service that is not rebuilt, so no ad ever
// loads; only a test's own setLoadedForTest call marks one as loaded. Showing one is logged.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private boolean loaded;

    public void setLoadedForTest(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * The listener is dropped, so none of its callbacks ever run.
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.d("RewardedVideoAd", "shown");
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
