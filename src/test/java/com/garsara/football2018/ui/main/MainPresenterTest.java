/*
 * Tests MainPresenter through the running app. Sample data fills FootballData and hides the
 * loading panel. Refused reads leave the loading-failed state with a refresh button, which reloads
 * once reads are allowed again. The news link list follows database inserts, changes and deletions
 * in key order.
 */
package com.garsara.football2018.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    /**
     * The same singleton the presenter fills; setUp's reset empties it before each test.
     */
    private final FootballData data = FootballData.Companion.getInstance();

    @Before
    public void setUp() {
        AppRunner.reset(AppRunner.SAMPLE_DB);
    }

    @Test
    public void seededDataFillsFootballDataAndHidesTheLoadingPanel() {
        MainActivity main = AppRunner.start();
        // The panel is gone only after the match groups have arrived.
        assertEquals(View.GONE, main.findViewById(R.id.rlLoadingPanel).getVisibility());
        assertEquals(4, data.getTeams().size());
        // Groups keep the database's order.
        assertEquals(List.of("Group A", "Final"), data.getMatchGroups().stream().map(group -> group.getNameEN()).collect(Collectors.toList()));
        List<TeamModel> tableTeams = data.getTeamTables().get(0).getTeams();
        // The first table's teams were matched from the loaded teams by the table's codes, in code
        // order.
        assertEquals(List.of("URU", "RUS", "KSA", "EGY"), tableTeams.stream().map(TeamModel::getCode).collect(Collectors.toList()));
    }

    @Test
    public void refusedReadsShowTheRefreshButtonWhichLoadsAgain() {
        FirebaseDatabase.refuseReads(true);
        MainActivity main = AppRunner.start();
        // The failed load shows this label, a visible refresh button, a hidden spinner, and no
        // stored teams.
        assertEquals("Loading failed", ((TextView) main.findViewById(R.id.tvLoadingLabel)).getText().toString());
        View refresh = main.findViewById(R.id.ivRefresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.spinKit).getVisibility());
        assertEquals(0, data.getTeams().size());

        FirebaseDatabase.refuseReads(false);
        // The refresh click starts loading again. Idling the main looper for a second of its time
        // lets delayed work run as well.
        refresh.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlLoadingPanel).getVisibility());
        assertEquals(4, data.getTeams().size());
    }

    @Test
    public void newsLinksFollowTheDatabaseInOrder() {
        AppRunner.start();
        String first = "http://news.invalid/en/opening-match.html";
        String second = "http://news.invalid/en/group-a-review.html";
        assertEquals(List.of(first, second), data.getNewsLinks());

        // Key n1a sorts between n1 and n2, so its link arrives with the first link as its previous
        // one and is inserted after it.
        FirebaseDatabase.getInstance().getReference("/news/en/n1a").setValue("http://news.invalid/en/between.html");
        AppRunner.idle();
        assertEquals(List.of(first, "http://news.invalid/en/between.html", second), data.getNewsLinks());
        // Changing n2's value replaces its link in place.
        FirebaseDatabase.getInstance().getReference("/news/en/n2").setValue("http://news.invalid/en/changed.html");
        AppRunner.idle();
        assertEquals(List.of(first, "http://news.invalid/en/between.html", "http://news.invalid/en/changed.html"), data.getNewsLinks());
        // Deleting n1 removes the first link and leaves the order of the rest unchanged.
        FirebaseDatabase.getInstance().getReference("/news/en/n1").setValue(null);
        AppRunner.idle();
        assertEquals(List.of("http://news.invalid/en/between.html", "http://news.invalid/en/changed.html"), data.getNewsLinks());
    }
}
