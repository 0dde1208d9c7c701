// Stand-in for the rewarded ad's reward item (RewardItem) under its short name.
package com.google.android.gms.ads.reward;

public interface a_2 {
}
