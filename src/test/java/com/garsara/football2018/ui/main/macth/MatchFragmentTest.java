/*
 * Tests the matches tab and its time text. In Vietnamese it shows the current match, the group
 * headers, match rows with time and status, and a star on the winner. Expanding the final shows
 * its countdown. formatTimeUntilMatch is checked in each branch. The alarm switch toasts and keeps
 * each match's state when rows are reused. setUp rewrites two match times relative to now, so the
 * status text does not depend on the clock.
 */
package com.garsara.football2018.ui.main.macth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.widget.ExpandableListView;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.ui.main.MainActivity;
import com.garsara.football2018.util.CommonUtilsKt;
import com.garsara.football2018.util.TimeUtils;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class MatchFragmentTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MINUTE = 60_000L;
    /**
     * Read once per test instance, so setUp and the assertions use the same instant.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() {
        // reset reloads the database, so the time writes must come after it.
        AppRunner.reset(AppRunner.SAMPLE_DB);
        // the started match began an hour ago, the final is two days and a minute ahead
        FirebaseDatabase.getInstance().getReference("/matching/a/data/1/time").setValue(now - 60 * MINUTE);
        FirebaseDatabase.getInstance().getReference("/matching/b/data/0/time").setValue(now + 2 * 24 * 60 * MINUTE + MINUTE);
    }

    @Test
    @Config(qualifiers = "vi-h800dp")
    public void matchesTabShowsGroupsRowsWinnerAndCurrentMatch() {
        // the second screen's tab is made with the groups already loaded
        AppRunner.start();
        MainActivity main = AppRunner.start();
        List<String> texts = AppRunner.texts(main.findViewById(R.id.vpMainViewPager));
        // Only the first 13 texts are checked. 5:0 marks Russia with a star, and the match begun
        // an hour ago reads Going on.
        assertEquals(List.of("Egypt", "0:1", "Uruguay", "Bảng A",
                "14/06 15:00", "Finished", "★ Russia (5)", "Saudi Arabia (0)",
                CommonUtilsKt.formatDate(now - 60 * MINUTE, "dd/MM HH:mm"), "Going on", "Egypt (0)", "Uruguay (1)",
                "Chung kết"), texts.subList(0, 13));

        ExpandableListView list = main.findViewById(R.id.elvListMatch);
        // Position 3 is the final's group row, after group A's header and its two matches;
        // clicking it expands that group.
        list.performItemClick(list.getChildAt(3), 3, 1);
        AppRunner.idle();
        assertTrue(AppRunner.texts(list).contains("In 2 days"));
    }

    @Test
    public void timeUntilMatchCoversEachBranch() {
        Context context = RuntimeEnvironment.getApplication();
        TimeUtils.TimeHelper time = TimeUtils.Companion;
        // 181 minutes ago reads Finished and 179 reads Going on, so the boundary lies between
        // them.
        assertEquals("Finished", time.formatTimeUntilMatch(now, now - 181 * MINUTE, context));
        assertEquals("Going on", time.formatTimeUntilMatch(now, now - 179 * MINUTE, context));
        // 3 days and 5 minutes reads in whole days, 125 minutes as 2h 5m, and 7 minutes in
        // minutes.
        assertEquals("In 3 days", time.formatTimeUntilMatch(now, now + 3 * 24 * 60 * MINUTE + 5 * MINUTE, context));
        assertEquals("In 2h 5m", time.formatTimeUntilMatch(now, now + 125 * MINUTE, context));
        assertEquals("In 7 minutes", time.formatTimeUntilMatch(now, now + 7 * MINUTE, context));
        // Thirty seconds ahead, under a minute, gives an empty string.
        assertEquals("", time.formatTimeUntilMatch(now, now + 30_000L, context));
    }

    @Test
    public void alarmSwitchToastsSetThenCancelledAndStaysWithItsMatch() {
        MainActivity main = AppRunner.start();
        ExpandableListView list = main.findViewById(R.id.elvListMatch);
        SwitchCompat alarm = list.getChildAt(1).findViewById(R.id.swAlarmMatch);
        alarm.performClick();
        // The toast shows the match's stored time as a number; the second click cancels the same
        // alarm.
        assertEquals("Alarm set for 1528988400000", ShadowToast.getTextOfLatestToast());
        alarm.performClick();
        assertEquals("Alarm cancelled for 1528988400000", ShadowToast.getTextOfLatestToast());

        // the second match's alarm on, then its row is used again for the final's match
        SwitchCompat second = list.getChildAt(2).findViewById(R.id.swAlarmMatch);
        // Turns on the second match's alarm before its row is reused.
        second.performClick();
        list.collapseGroup(0);
        list.expandGroup(1);
        AppRunner.idle();
        // Collapsing group A and expanding the final reuses the same switch view for the final's
        // match.
        assertEquals(second, list.getChildAt(2).findViewById(R.id.swAlarmMatch));
        // The reused switch shows the final's own, unset state, so the checked state does not
        // travel with the view.
        assertFalse(second.isChecked());
        list.collapseGroup(1);
        list.expandGroup(0);
        AppRunner.idle();
        // Back in group A, the second match's switch is checked again, so the state is kept per
        // match.
        assertTrue(((SwitchCompat) list.getChildAt(2).findViewById(R.id.swAlarmMatch)).isChecked());
    }
}
