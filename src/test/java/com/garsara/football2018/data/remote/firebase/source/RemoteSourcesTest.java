/*
 * Tests each remote source against the FirebaseDatabase loaded from the sample JSON file. Every
 * callback appends what it receives to heard in arrival order: results as they are, failures as
 * text. Assertions then read heard by index. Delivery waits for the main looper to idle, and write
 * idles after each change, so listeners have fired before the next assertion.
 */
package com.garsara.football2018.data.remote.firebase.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.data.Consumer;
import com.garsara.football2018.data.Listener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.domain.model.MatchGroupModel;
import com.garsara.football2018.data.domain.model.MatchModel;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteSourcesTest {
    /**
     * One entry per callback, in delivery order: index 0 is the first delivery, index 1 the next,
     * and so on.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        AppRunner.reset(AppRunner.SAMPLE_DB);
    }

    /**
     * Records each result as is and each failure as "failure: " plus its message.
     */
    private <T> Receiver<T> receiver() {
        return new Receiver<T>() {
            @Override
            public void onResult(T result) {
                heard.add(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                heard.add("failure: " + errorMsg);
            }
        };
    }

    /**
     * Idling after setValue lets every listener on that path fire before write returns.
     */
    private static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        AppRunner.idle();
    }

    @Test
    public void teamsArriveMappedAndAgainAfterAChange() {
        new TeamRemoteSource().getTeams(receiver());
        // Nothing is delivered during the call itself; results come only once the looper idles.
        assertTrue(heard.isEmpty());
        AppRunner.idle();
        List<TeamModel> teams = (List<TeamModel>) heard.get(0);
        assertEquals(4, teams.size());
        // Russia is the third of the four teams, in the order they were delivered.
        assertEquals(new TeamModel("Russia", "http://flags.invalid/rus.png", "RUS", 8, 6, 3, 0, 4, 4, 2, 1), teams.get(2));

        // Changing one child's value delivers the whole team list again as a second result, so
        // getTeams keeps listening after the first delivery.
        write("/football_team/RUS/d", 7);
        assertEquals(7, ((List<TeamModel>) heard.get(1)).get(2).getD());
    }

    @Test
    public void matchGroupsKeepTheReadableOnesWithTheirMatches() {
        // Written before the read: a group whose nameEN is a number. Only two groups come back, so
        // that entry is left out rather than failing the whole read.
        write("/matching/bad", Map.of("nameEN", 5));
        new MatchGroupRemoteSource().getMatchGroups(receiver());
        AppRunner.idle();
        List<MatchGroupModel> groups = (List<MatchGroupModel>) heard.get(0);
        assertEquals(2, groups.size());
        assertEquals("Bảng A", groups.get(0).getNameVI());
        // The first match of group A, which carries the score, whether it is finished, and the
        // teams.
        MatchModel opening = groups.get(0).getData().get(0);
        assertEquals("5:0", opening.getScore());
        assertTrue(opening.isFinish());
        assertEquals("Saudi Arabia", opening.getSecondTeam().getName());
        assertEquals("Uruguay", groups.get(0).getData().get(1).getSecondTeam().getName());
        // The second group has a single match.
        assertEquals(1, groups.get(1).getData().size());
    }

    @Test
    public void teamTablesListTheirCodes() {
        new TeamTableRemoteSource().getTeamTable(receiver());
        AppRunner.idle();
        TeamTableModel table = ((List<TeamTableModel>) heard.get(0)).get(0);
        assertEquals("Group A", table.getNameEN());
        // Codes are kept in the table's order, the order MainPresenter uses to fill its teams.
        assertEquals(List.of("URU", "RUS", "KSA", "EGY"), table.getTeamCodes());
    }

    @Test
    public void refusedReadsReachOnFailure() {
        // With reads refused, both sources call onFailure with the same message, and heard holds
        // exactly those two failures.
        FirebaseDatabase.refuseReads(true);
        new TeamRemoteSource().getTeams(receiver());
        new TeamTableRemoteSource().getTeamTable(receiver());
        AppRunner.idle();
        assertEquals(List.of("failure: Permission denied: reads are refused", "failure: Permission denied: reads are refused"), heard);
    }

    @Test
    public void newsLinksArriveWithTheirPreviousLinkAndFollowChanges() {
        // Records each callback as text, so the order and the previous item it reports can be
        // compared.
        new NewsRemoteSource().subscribeNews(new Listener<String>() {
            @Override
            public void onRemoved(String item) {
                heard.add("removed " + item);
            }

            @Override
            public void onChanged(String item, String previousItem) {
                heard.add("changed " + item + " after " + previousItem);
            }

            @Override
            public void onAdded(String item, String previousItem) {
                heard.add("added " + item + " after " + previousItem);
            }
        });
        AppRunner.idle();
        String first = "http://news.invalid/en/opening-match.html";
        String second = "http://news.invalid/en/group-a-review.html";
        // Initial links arrive as additions in key order; the first reports a null previous link.
        assertEquals(List.of("added " + first + " after null", "added " + second + " after " + first), heard);

        // n3 sorts after n2, so the new link is reported after the second link.
        write("/news/en/n3", "http://news.invalid/en/third.html");
        assertEquals("added http://news.invalid/en/third.html after " + second, heard.get(2));
        // Changing n2's value is reported as a change, with the first link as its previous item.
        write("/news/en/n2", "http://news.invalid/en/second.html");
        assertTrue(heard.contains("changed http://news.invalid/en/second.html after " + first));
        // Writing null deletes the child, and the removal reports the link it held.
        write("/news/en/n3", null);
        assertEquals("removed http://news.invalid/en/third.html", heard.get(heard.size() - 1));
    }

    @Test
    public void feedbackIsStoredUnderTheDeviceId() {
        // Stores the text under the device id. The consumer records done, value and error
        // callbacks by name.
        new FeedbackRemoteSource().sendFeedback("device-1", "Great app", new Consumer<Void>() {
            @Override
            public void onValue(Void next) {
                heard.add("value");
            }

            @Override
            public void onDone() {
                heard.add("done");
            }

            @Override
            public void onError(String error) {
                heard.add("error");
            }
        });
        // A separate listener reads back what was stored at that path.
        FirebaseDatabase.getInstance().getReference("/feedback/device-1").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                heard.add(snapshot.getValue(String.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppRunner.idle();
        // The consumer's done and value come first, then the value read back from the database.
        assertEquals(List.of("done", "value", "Great app"), heard);
    }
}
