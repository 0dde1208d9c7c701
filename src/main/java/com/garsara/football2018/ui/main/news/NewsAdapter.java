/*
 * Shows news items in a list: the adapter inflates one row layout per item, and each holder writes
 * the title, description and author into text views and loads the thumbnail with Glide. A null
 * item is tolerated, blanking the texts and the image.
 */
package com.garsara.football2018.ui.main.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsara.football2018.base.ItemAdapter;
import com.garsara.football2018.data.domain.model.NewsModel;

import vn.semicolon.football2018.R;

public final class NewsAdapter extends ItemAdapter<NewsModel> {

    @Override
    public ItemAdapter.ItemViewHolder<NewsModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false since the RecyclerView adds the row itself.
        View itemView = inflater.inflate(R.layout.news_item_layout, parent, false);
        return new NewsViewHolder(itemView);
    }

    public static final class NewsViewHolder extends ItemAdapter.ItemViewHolder<NewsModel> {

        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(NewsModel item) {
            bindNews(item);
        }

        /**
         * Every field is set on each call, null or not, so a recycled row never keeps text from
         * its previous item; setText(null) shows empty text.
         */
        public void bindNews(NewsModel item) {
            ((TextView) itemView.findViewById(R.id.tvNewsTitle)).setText(item != null ? item.getTitle() : null);
            ((TextView) itemView.findViewById(R.id.tvNewsDescription)).setText(item != null ? item.getDescription() : null);
            ((TextView) itemView.findViewById(R.id.tvNewsAuthor)).setText(item != null ? item.getAuthor() : null);
            // The thumbnail is loaded only for a non-empty URL. Otherwise the ImageView is
            // cleared, so a recycled row shows no image of the item it showed before.
            if (!TextUtils.isEmpty(item != null ? item.getImageUrl() : null)) {
                // Glide loads the image asynchronously into the thumbnail view, tied to the row's
                // context.
                Glide.with(itemView.getContext())
                        .load(item != null ? item.getImageUrl() : null)
                        .into(itemView.<ImageView>findViewById(R.id.ivNewsThumb));
            } else {
                itemView.<ImageView>findViewById(R.id.ivNewsThumb).setImageDrawable(null);
            }
        }
    }

}
