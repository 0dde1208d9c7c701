// Stand-in for the rewarded ad's reward item (RewardItem).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
