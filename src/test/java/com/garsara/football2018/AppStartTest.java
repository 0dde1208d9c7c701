/*
 * Robolectric tests of app start-up. The splash screen finishes and starts the main screen. That
 * screen has four tabs with the expected icons, reports English, and logs three messaging topic
 * subscriptions. A Vietnamese locale keeps Vietnamese. Tab touches change the title, are logged,
 * and show the rewarded ad on the eleventh selection. Each test starts from the sample database
 * with FootballData emptied.
 */
package com.garsara.football2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.TextView;

import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.ui.main.MainActivity;
import com.garsara.football2018.ui.splash.SplashActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // FootballData is a singleton, so without this reset lists loaded by an earlier test would
        // carry over.
        AppRunner.reset(AppRunner.SAMPLE_DB);
    }

    /**
     * Messages logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startsMainScreenWithFourTabsSubscribedInEnglish() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes itself once it has started the next activity.
        assertTrue(splash.isFinishing());
        // The main activity is built with the intent the splash screen sent, so whatever that
        // intent carries reaches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        AppRunner.idle();

        TabLayout tabs = main.findViewById(R.id.tlMainTabLayout);
        int[] icons = {R.drawable.ic_soccer, R.drawable.ic_sitemap, R.drawable.ic_newspaper, R.drawable.ic_settings_black_24dp};
        for (int index = 0; index < 4; index++) {
            assertEquals(icons[index], shadowOf(tabs.getTabAt(index).getIcon()).getCreatedFromResId());
        }
        // No tab at index 4, so there are exactly four.
        assertEquals(null, tabs.getTabAt(4));
        assertEquals("en", FootballData.Companion.getInstance().getLanguage());
        // containsAll lets other messages and any order pass, as long as all three subscriptions
        // were logged.
        assertTrue(logs("FirebaseMessaging").containsAll(List.of("subscribed to receiveFootballMatchResults",
                "subscribed to receiveStartMatch", "subscribed to receiveEndMatch")));
    }

    @Test
    @Config(qualifiers = "vi")
    public void vietnameseDeviceKeepsVietnamese() {
        // Only the vi qualifier differs from the default run, where the language reads en.
        assertEquals("vi", FootballData.Companion.getInstance().getLanguage());
    }

    @Test
    public void tabTouchRetitlesLogsAndShowsTheRewardedAdOnTheEleventhSelection() {
        MainActivity main = AppRunner.start();
        TabLayout tabs = main.findViewById(R.id.tlMainTabLayout);
        // The ad is marked loaded after start, so a show can be logged when it happens.
        MobileAds.getRewardedVideoAdInstance(main).setLoadedForTest(true);

        // Selection 1 is the touch on tab 1.
        tabs.getChildAt(1).performClick();
        assertEquals("Rank", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(logs("FirebaseAnalytics").contains("select_content content_type=tab item_id=tab_1 item_name=Rank"));
        // selection % 2 + 2 alternates tabs 2 and 3 (2, 3, 2, … ending on 2 at selection 10), so
        // each touch changes the selected tab and counts as a selection.
        for (int selection = 2; selection <= 10; selection++) {
            tabs.getChildAt(selection % 2 + 2).performClick();
        }
        // Ten selections have passed and no ad has been shown yet.
        assertTrue(logs("RewardedVideoAd").isEmpty());
        // The eleventh selection shows the ad exactly once and sets the title back to the first
        // tab's.
        tabs.getChildAt(0).performClick();
        assertEquals(List.of("shown"), logs("RewardedVideoAd"));
        assertEquals("Matches", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
    }
}
