/*
 * Binds each team table to a ranking_table_layout card: the title comes from the Vietnamese or
 * English name, following FootballData's language setting, and one inflated row per team shows its
 * flag, name and formatted figures. Rows are rebuilt on every bind, so a reused holder reflects
 * only the table it was last bound to.
 */
package com.garsara.football2018.ui.main.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsara.football2018.base.ItemAdapter;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.garsara.football2018.util.CommonUtilsKt;

import vn.semicolon.football2018.R;

/**
 * Shows each team table as its name, the figures' header and one row per team.
 */
public final class RankingAdapter extends ItemAdapter<TeamTableModel> {

    /**
     * Every item uses the same layout, so viewType is not read. attachToRoot is false because
     * RecyclerView attaches the holder's view itself.
     */
    @Override
    public ItemAdapter.ItemViewHolder<TeamTableModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.ranking_table_layout, parent, false);
        return new TableViewHolder(itemView);
    }

    public static final class TableViewHolder extends ItemAdapter.ItemViewHolder<TeamTableModel> {

        public TableViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(TeamTableModel item) {
            // This context inflates the rows and formats the figures string resource.
            Context context = itemView.getContext();
            ((TextView) itemView.findViewById(R.id.tvTableName)).setText(FootballData.Companion.getInstance().isVietnamese() ? item.getNameVI() : item.getNameEN());
            LinearLayout rows = itemView.findViewById(R.id.llTableTeams);
            // Holders are reused across tables, so the previous table's rows must go before new
            // ones are added.
            rows.removeAllViews();
            for (TeamModel team : item.getTeams()) {
                // Inflated against rows for its layout parameters but not attached until addView
                // below.
                View row = LayoutInflater.from(context).inflate(R.layout.ranking_team_item_layout, rows, false);
                CommonUtilsKt.loadImage(row.findViewById(R.id.ivTeamFlag), team.getFlagUrl());
                ((TextView) row.findViewById(R.id.tvTeamName)).setText(team.getName());
                ((TextView) row.findViewById(R.id.tvTeamFigures)).setText(context.getString(R.string.ranking_figures,
                        team.getDd(), team.getT(), team.getH(), team.getTh(), team.getBt(), team.getSbt(), team.getHs(), team.getD()));
                // Rows are added in the order of item.getTeams(), which the presenter fills in the
                // table's code order.
                rows.addView(row);
            }
        }
    }
}
