/*
 * Shows match cards in a list: the adapter inflates one card layout per row, and each holder fills
 * the card from a MatchModel. It loads both team flags from their URLs and sets the two team names
 * and the score text. Holders look up their views on every bind rather than keeping references.
 */
package com.garsara.football2018.ui.main.macth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsara.football2018.base.ItemAdapter;
import com.garsara.football2018.data.domain.model.MatchModel;
import com.garsara.football2018.util.CommonUtilsKt;

import vn.semicolon.football2018.R;

public final class MatchAdapter extends ItemAdapter<MatchModel> {

    @Override
    public ItemAdapter.ItemViewHolder<MatchModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches each row view itself.
        View itemView = inflater.inflate(R.layout.current_match_card_layout, parent, false);
        return new MatchViewHolder(itemView);
    }

    public static final class MatchViewHolder extends ItemAdapter.ItemViewHolder<MatchModel> {

        public MatchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MatchModel item) {
            bindMatch(item);
        }

        public void bindMatch(MatchModel item) {
            // A null item leaves every view untouched, so the row keeps whatever it showed before.
            if (item != null) {
                ImageView ivFirstFlag = itemView.findViewById(R.id.ivFirstTeamFlag);
                CommonUtilsKt.loadImage(ivFirstFlag, item.getFirstTeam().getFlagUrl());
                ImageView ivSecondFlag = itemView.findViewById(R.id.ivSecondTeamFlag);
                CommonUtilsKt.loadImage(ivSecondFlag, item.getSecondTeam().getFlagUrl());
                ((TextView) itemView.findViewById(R.id.tvSecondTeamName)).setText(item.getSecondTeam().getName());
                ((TextView) itemView.findViewById(R.id.tvFirstTeamName)).setText(item.getFirstTeam().getName());
                ((TextView) itemView.findViewById(R.id.tvCurrentMatchScore)).setText(item.getScore());
            }
        }
    }

}
