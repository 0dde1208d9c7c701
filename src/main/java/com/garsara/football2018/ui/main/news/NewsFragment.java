/*
 * Hosts the news list and keeps it in step with the news link data. Index events arrive as
 * onItemAdded, onItemChanged and onItemRemoved. Additions and changes go to the presenter, which
 * runs a LinkMetaTask for that link with this fragment as callback, and onItemParsed then inserts
 * or replaces the row. Removals go straight to the adapter. Data indexes are mirrored to adapter
 * positions so the newest link shows at the top.
 */
package com.garsara.football2018.ui.main.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garsara.football2018.base.BaseFragment;
import com.garsara.football2018.base.OnItemClickListener;
import com.garsara.football2018.data.domain.model.NewsModel;
import com.garsara.football2018.metadata.LinkMetaTask;

import vn.semicolon.football2018.R;

public final class NewsFragment extends BaseFragment
        implements OnItemClickListener<NewsModel>, NewsContract.NewsView {

    private final NewsAdapter adapter;
    private final NewsPresenter presenter;

    public NewsFragment() {
        adapter = new NewsAdapter();
        // Created in the constructor so both exist before any view; the presenter reports parse
        // results back to this fragment.
        presenter = new NewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the presenter as a lifecycle observer lets it receive the fragment's
        // lifecycle events.
        getLifecycle().addObserver(presenter);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        RecyclerView rvListNews = (RecyclerView) findCachedView(R.id.rvListNews);
        rvListNews.addItemDecoration(divider);
        rvListNews.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChanged(int index) {
        presenter.onItemChanged(index);
    }

    // Maps an index from the data source onto a position in the adapter, which shows the newest
    // first; an added item makes the list one longer.
    private int toAdapterPosition(int position, boolean added) {
        // An empty list maps every index to 0. Example with 5 rows: an added index 0 gives 5;
        // otherwise index 0 gives 4 and index 4 gives 0.
        if (adapter.getItemCount() == 0) {
            return 0;
        } else {
            return (added ? adapter.getItemCount() : adapter.getItemCount() - 1) - position;
        }
    }

    @Override
    public void onItemClick(NewsModel item, int position) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item != null ? item.getLink() : null)));
    }

    @Override
    public void onItemParsed(NewsModel result, int index, LinkMetaTask.ParseCallback.ChangeType changeType) {
        int adapterPosition = toAdapterPosition(index, changeType == LinkMetaTask.ParseCallback.ChangeType.ADDED);
        // A changed item is removed and reinserted at the same position, so the row is replaced
        // rather than duplicated.
        if (changeType != LinkMetaTask.ParseCallback.ChangeType.ADDED) {
            adapter.removeItem(adapterPosition);
        }
        adapter.insertItem(adapterPosition, result);
    }

    @Override
    public void onParseError(String error) {
    }

    @Override
    public void onParsingFinished(int count) {

    }

    @Override
    public void onItemRemoved(int index) {
        // An index of -1 is ignored rather than mapped to a position.
        if (index == -1) {
            return;
        }
        adapter.removeItem(toAdapterPosition(index, false));
    }

    @Override
    public void onItemAdded(int index) {
        presenter.onItemAdded(index);
    }

}
