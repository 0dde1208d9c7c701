// Stand-in for the rewarded ad's listener (RewardedVideoAdListener) under its short name.
package com.google.android.gms.ads.reward;

public interface c {
    void a();

    void a(int errorCode);

    void a(a_2 reward);

    void b();

    void c();

    void d();

    void e();

    void f();
}
