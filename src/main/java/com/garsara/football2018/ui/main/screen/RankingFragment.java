/*
 * Shows FootballData's team tables through a RankingAdapter in a RecyclerView, and rebuilds the
 * adapter's items whenever teams or tables change.
 */
package com.garsara.football2018.ui.main.screen;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsara.football2018.base.BaseFragment;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.domain.model.TeamTableModel;

import vn.semicolon.football2018.R;

/**
 * Rank tab: each team table with its teams' figures, built again when teams or tables change.
 */
public final class RankingFragment extends BaseFragment implements ScreenView {

    /**
     * Created with the fragment, so onViewCreated reattaches the same adapter to each new view and
     * reloads its items.
     */
    private final RankingAdapter adapter = new RankingAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) findCachedView(R.id.rvListRanking)).setAdapter(adapter);
        loadTables();
    }

    private void loadTables() {
        // Clears first so a repeated load never duplicates tables; each table is then appended at
        // the end, keeping FootballData's order.
        adapter.clearItems();
        for (TeamTableModel table : FootballData.Companion.getInstance().getTeamTables()) {
            adapter.insertItem(adapter.getItemCount(), table);
        }
    }

    @Override
    public void onDataChanged(DataType dataType) {
        // MATCH changes are ignored because table rows show only team names and figures taken from
        // the teams list.
        if (dataType == DataType.TEAM || dataType == DataType.TEAM_TABLE) {
            loadTables();
        }
    }
}
