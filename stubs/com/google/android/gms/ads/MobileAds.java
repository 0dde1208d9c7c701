// Stand-in for the ad service's entry point (MobileAds): one rewarded ad per process.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final RewardedVideoAd REWARDED_AD = new RewardedVideoAd();

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return REWARDED_AD;
    }
}
