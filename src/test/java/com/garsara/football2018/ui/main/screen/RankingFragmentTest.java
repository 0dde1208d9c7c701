/*
 * Checks that the main screen's second tab shows each standings table from the sample database and
 * redraws it when that data changes in Firebase.
 */
package com.garsara.football2018.ui.main.screen;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.ui.main.MainActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    @Before
    public void setUp() {
        AppRunner.reset(AppRunner.SAMPLE_DB);
    }

    @Test
    public void rankTabShowsEachTableWithItsTeamsAndFollowsChanges() {
        MainActivity main = AppRunner.start();
        ((TabLayout) main.findViewById(R.id.tlMainTabLayout)).getChildAt(1).performClick();
        AppRunner.idle();
        // Each team gives two texts: its name, then its played, won, drawn, lost, goals for, goals
        // against, difference and points, padded under the header's columns.
        assertEquals(List.of("Group A", "  P  W  D  L GF GA GD  Pts",
                "Uruguay", "  3  3  0  0  5  0  5   9",
                "Russia", "  3  2  0  1  8  4  4   6",
                "Saudi Arabia", "  3  1  0  2  2  7 -5   3",
                "Egypt", "  3  0  0  3  2  6 -4   0"), AppRunner.texts(main.findViewById(R.id.vpMainViewPager)));

        // Setting the group's data to two codes leaves only those teams in the table, in the order
        // written, so Egypt now comes ahead of Saudi Arabia.
        FirebaseDatabase.getInstance().getReference("/team_table/a/data").setValue("EGY,KSA");
        AppRunner.idle();
        assertEquals(List.of("Group A", "  P  W  D  L GF GA GD  Pts",
                "Egypt", "  3  0  0  3  2  6 -4   0",
                "Saudi Arabia", "  3  1  0  2  2  7 -5   3"), AppRunner.texts(main.findViewById(R.id.vpMainViewPager)));
    }
}
