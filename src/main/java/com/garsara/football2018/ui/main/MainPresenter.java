/*
 * Loads the teams, match groups and team tables from their remote sources into the shared
 * FootballData lists, and keeps the news link list in database order as the news listener reports
 * additions, changes and removals. onViewCreated calls loadData, which hands each source a
 * LoadReceiver bound to one target list and one data type. Each result replaces its list's
 * contents, rebuilds the tables' team lists when teams or tables change, and tells the view which
 * type changed. The news subscription is made only on the first loadData call, so a later reload
 * refreshes the three lists without a second news listener.
 */
package com.garsara.football2018.ui.main;

import com.garsara.football2018.base.BasePresenter;
import com.garsara.football2018.data.DataTypeListener;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.Listener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.domain.model.MatchGroupModel;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.garsara.football2018.data.remote.firebase.source.MatchGroupRemoteSource;
import com.garsara.football2018.data.remote.firebase.source.NewsRemoteSource;
import com.garsara.football2018.data.remote.firebase.source.TeamRemoteSource;
import com.garsara.football2018.data.remote.firebase.source.TeamTableRemoteSource;

import java.util.List;

/**
 * Loads the teams, match groups and team tables into FootballData and follows the news links,
 * telling the main view what changed.
 */
public final class MainPresenter extends BasePresenter<MainContract.MainView> {
    /**
     * Receivers and the news listener write into this singleton's lists in place, so screens that
     * read the same lists see the new contents.
     */
    private final FootballData data = FootballData.Companion.getInstance();
    /**
     * Set on the first loadData call; later calls, such as a reload after a failure, skip the news
     * subscription.
     */
    private boolean newsSubscribed;

    public MainPresenter(MainContract.MainView view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        loadData();
    }

    public void loadData() {
        // Results can arrive later and in any order, so each receiver handles its own list and
        // data type.
        new TeamRemoteSource().getTeams(new LoadReceiver<TeamModel>(data.getTeams(), DataTypeListener.DataType.TEAM));
        new MatchGroupRemoteSource().getMatchGroups(new LoadReceiver<MatchGroupModel>(data.getMatchGroups(), DataTypeListener.DataType.MATCH));
        new TeamTableRemoteSource().getTeamTable(new LoadReceiver<TeamTableModel>(data.getTeamTables(), DataTypeListener.DataType.TEAM_TABLE));
        // A second subscription would register another listener that receives every link again.
        if (!newsSubscribed) {
            newsSubscribed = true;
            new NewsRemoteSource().subscribeNews(new NewsListener());
        }
    }

    // Each table holds the loaded teams whose codes it lists, in the table's order.
    private void fillTeamTables() {
        // Each table's list is cleared first, so rebuilding after every load never duplicates
        // teams. A code with no loaded team is skipped. For example, codes [URU, RUS] over teams
        // [RUS, URU] give [URU, RUS].
        for (TeamTableModel table : data.getTeamTables()) {
            table.getTeams().clear();
            for (String code : table.getTeamCodes()) {
                for (TeamModel team : data.getTeams()) {
                    if (code.equals(team.getCode())) {
                        table.getTeams().add(team);
                    }
                }
            }
        }
    }

    /**
     * One receiver per FootballData list; dataType tells the view which list changed.
     */
    private final class LoadReceiver<T> implements Receiver<List<T>> {
        private final List<T> target;
        private final DataTypeListener.DataType dataType;

        LoadReceiver(List<T> target, DataTypeListener.DataType dataType) {
            this.target = target;
            this.dataType = dataType;
        }

        @Override
        public void onResult(List<T> result) {
            // Clearing and refilling keeps the same list object that FootballData and the screens
            // hold. A source can deliver again after a change, and each delivery replaces the
            // last.
            target.clear();
            target.addAll(result);
            // Team tables are built from both the teams and the tables' codes, so either one
            // arriving triggers a rebuild. Match groups take no part in it.
            if (dataType != DataTypeListener.DataType.MATCH) {
                fillTeamTables();
            }
            // getView can return null; the data is still stored so it is there when a view reads
            // it later.
            MainContract.MainView view = getView();
            if (view != null) {
                view.onDataChanged(dataType);
                // The loading panel is hidden only when match groups arrive; teams or tables alone
                // leave it up.
                if (dataType == DataTypeListener.DataType.MATCH) {
                    view.hideLoadingPanel();
                }
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            // On failure the target list keeps its previous contents.
            MainContract.MainView view = getView();
            if (view != null) {
                view.showLoadingFailed();
            }
        }
    }

    // The links are kept in FootballData.getNewsLinks(), each just after the one before it.
    private final class NewsListener implements Listener<String> {
        /**
         * The same list object as FootballData's, so edits here are what the news screen reads.
         */
        private final List<String> links = data.getNewsLinks();

        @Override
        public void onAdded(String link, String previousLink) {
            // A link already in the list is ignored, and the view is not told.
            if (links.contains(link)) {
                return;
            }
            // indexOf gives -1 for a null or unknown previous link, so the link goes to the front.
            // Example: links [a, b] with previous a give index 1 and [a, new, b].
            int index = links.indexOf(previousLink) + 1;
            links.add(index, link);
            MainContract.MainView view = getView();
            if (view != null) {
                view.onItemAdded(index);
            }
        }

        @Override
        public void onChanged(String link, String previousLink) {
            // The changed link is the one directly after previousLink; with a null previous link
            // it is the first.
            int index = links.indexOf(previousLink) + 1;
            links.set(index, link);
            MainContract.MainView view = getView();
            if (view != null) {
                view.onItemChanged(index);
            }
        }

        @Override
        public void onRemoved(String link) {
            // The index is read before removal because the link is gone from the list afterwards.
            int index = links.indexOf(link);
            links.remove(link);
            MainContract.MainView view = getView();
            if (view != null) {
                view.onItemRemoved(index);
            }
        }
    }
}
