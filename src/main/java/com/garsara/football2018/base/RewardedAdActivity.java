/*
 * Base activity that shows an optional banner ad and a rewarded video ad played on every eleventh
 * call to countAndShowAd, if one has loaded by then. onCreate builds the rewarded ad instance and
 * its listener, onStart loads both ads, and onPause, onResume and onDestroy forward the activity
 * lifecycle to the rewarded ad. The rewarded ad is requested again whenever a load fails, a video
 * completes or the ad is closed, so a new one is already on its way for the next showing.
 * Subclasses supply the banner by overriding getBannerView, and a cache of views found by id is
 * also offered.
 */
package com.garsara.football2018.base;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.HashMap;

@SuppressLint(value = {"RestrictedApi"})
public class RewardedAdActivity extends AppCompatActivity {
    private RewardedVideoAd rewardedVideoAd;
    private Location location;
    private HashMap viewCache;

    private int adCounter;

    // Static entry point the anonymous listener uses to reach the private loadRewardedAd.
    public static final void reloadRewardedAd(RewardedAdActivity activity) {
        activity.loadRewardedAd();
    }

    // The banner stays hidden until onAdLoaded makes it visible; after a failed load it stays
    // hidden and only the error code is logged.
    private void loadBannerAd() {
        AdView adView = this.getBannerView();
        if (adView != null) {
            adView.setVisibility(View.GONE);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    Log.d("loadAds", "loaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("loadAds", "fail to load " + errorCode);
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }
            });
        }

    }

    // Returns null here, so no banner is loaded unless a subclass returns its own AdView.
    public AdView getBannerView() {
        return null;
    }

    // Must run before any load, show or lifecycle forwarding, since each of those throws while the
    // ad field is null; onCreate calls it for that reason.
    private void initRewardedAd() {
        RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(this);
        Intrinsics.checkExpressionValueIsNotNull(ad, "MobileAds.getRewardedVideoAdInstance(this)");
        this.rewardedVideoAd = ad;

        this.rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // A failed load is requested again at once.
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }

            @Override
            public void onRewarded(RewardItem reward) {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoCompleted() {
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }
        });
    }

    // Throws if initRewardedAd has not run; otherwise starts a new load of the rewarded ad.
    private void loadRewardedAd() {
        RewardedVideoAd ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    // Caches findViewById results by id; a lookup that finds nothing stores null, which is
    // searched again on the next call.
    public View findCachedView(int resId) {
        View result = null;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        result = (View)this.viewCache.get(resId);
        if (result == null) {
            result = this.findViewById(resId);
            this.viewCache.put(resId, result);
        }

        return result;
    }

    // The post-increment compares the old value: from 0, calls 1 to 10 only count up, call 11 sees
    // 10, shows the ad if one is loaded and resets to 0. The reset happens even when no ad was
    // ready, so that showing is skipped rather than delayed.
    public final void countAndShowAd() {
        if (this.adCounter++ == 10) {
            RewardedVideoAd rewardedAd = this.rewardedVideoAd;
            if (rewardedAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
            }

            if (rewardedAd.isLoaded()) {
                RewardedVideoAd ad = this.rewardedVideoAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
                }

                ad.show();
            }

            this.adCounter = 0;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location fixed at New York coordinates, set on the lines below.
        this.location = new Location("NewYork");
        Location loc = this.location;
        if (loc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
        }

        loc.setLatitude(40.6971494D);
        loc = this.location;
        if (loc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
        }

        loc.setLongitude(-74.2598675D);
        // Creates the rewarded ad here, before onStart loads it.
        this.initRewardedAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RewardedVideoAd ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.destroy(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RewardedVideoAd ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.pause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RewardedVideoAd ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.resume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both ads are loaded again on every start, so returning to the activity requests new
        // ones.
        this.loadBannerAd();
        this.loadRewardedAd();
    }
}
