package com.garsara.football2018.base;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.reward.b;

import java.util.HashMap;

@SuppressLint(value = {"RestrictedApi"})
public class RewardedAdActivity extends AppCompatActivity {
    private b rewardedVideoAd;
    private Location location;
    private HashMap viewCache;

    private int adCounter;

    public static final void reloadRewardedAd(RewardedAdActivity $this) {
        $this.loadRewardedAd();
    }

    // The banner stays hidden until the ad loads, so a failed load leaves no empty space.
    private void loadBannerAd() {
        AdView adView = this.getBannerView();
        if (adView != null) {
            adView.setVisibility(View.GONE);
            adView.a(new c_2.a_2().a());
            adView.setAdListener(new com.google.android.gms.ads.a_2() {
                @Override
                public void a() {
                    adView.setVisibility(View.VISIBLE);
                    Log.d("loadAds", "loaded");
                }

                @Override
                public void a(int errorCode) {
                    Log.e("loadAds", "fail to load " + errorCode);
                }

                @Override
                public void b() {
                }

                @Override
                public void c() {
                }

                @Override
                public void d() {
                }
            });
        }

    }

    // Subclasses override this to supply a banner; the default null skips banner loading.
    public AdView getBannerView() {
        return null;
    }

    private void initRewardedAd() {
        b ad = h.a(this);
        Intrinsics.checkExpressionValueIsNotNull(ad, "MobileAds.getRewardedVideoAdInstance(this)");
        this.rewardedVideoAd = ad;

        this.rewardedVideoAd.a((com.google.android.gms.ads.reward.c)(new com.google.android.gms.ads.reward.c() {
            @Override
            public void a() {
            }

            // Reloads on load failure and in two other callbacks so a rewarded ad is ready for the
            // next showing.
            @Override
            public void a(int errorCode) {
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }

            @Override
            public void a(com.google.android.gms.ads.reward.a_2 reward) {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
                RewardedAdActivity.reloadRewardedAd(RewardedAdActivity.this);
            }
        }));
    }

    private void loadRewardedAd() {
        b ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.a("YOUR_REWARDED_AD_UNIT_ID", (new c_2.a_2()).a());
    }

    // Caches lookups by id; a missing view is stored as null and looked up again on the next call.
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

    public final void countAndShowAd() {
        // Post-increment shows an ad on the eleventh call, then resets the counter to zero.
        if (this.adCounter++ == 10) {
            b shouldShowAd = this.rewardedVideoAd;
            if (shouldShowAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
            }

            // Shows only if an ad has finished loading; otherwise this round is skipped.
            if (shouldShowAd.a()) {
                b ad = this.rewardedVideoAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
                }

                ad.b();
            }

            this.adCounter = 0;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The location is set here but not attached to the ad requests shown.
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
        this.initRewardedAd();
    }

    @Override
    protected void onDestroy() {
        // Rewarded ad lifecycle calls here, in onPause and onResume require initRewardedAd from
        // onCreate to have run first.
        super.onDestroy();
        b ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.c(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        b ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b ad = this.rewardedVideoAd;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardedVideoAd");
        }

        ad.b(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Ads are requested on each start, so returning to the activity loads fresh ones.
        this.loadBannerAd();
        this.loadRewardedAd();
    }
}
