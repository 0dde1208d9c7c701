package com.garsara.football2018.ui.main.news;

import kotlin.collections.CollectionsKt;

import com.garsara.football2018.base.BasePresenter;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.metadata.LinkMetaTask;

/**
 * Turns list index events into LinkMetaTask runs that fetch link metadata for one news link.
 */
public final class NewsPresenter extends BasePresenter<NewsContract.NewsView>
        implements NewsContract.NewsItemListener {

    private final NewsContract.NewsView view;
    private final FootballData repository;

    public NewsPresenter(NewsContract.NewsView view) {
        super(view);
        this.view = view;
        repository = FootballData.Companion.getInstance();
    }

    @Override
    public void onItemAdded(int position) {
        // ADDED means the fragment inserts the parsed item without removing one first. The index
        // must be within getNewsLinks().
        new LinkMetaTask(position, LinkMetaTask.ParseCallback.ChangeType.ADDED, this.view)
                .execute(CollectionsKt.listOf(repository.getNewsLinks().get(position)));
    }

    @Override
    public void onItemChanged(int position) {
        // CHANGED makes the fragment replace the item at the mapped position instead of inserting
        // beside it.
        new LinkMetaTask(position, LinkMetaTask.ParseCallback.ChangeType.CHANGED, this.view)
                .execute(CollectionsKt.listOf(repository.getNewsLinks().get(position)));
    }

    /**
     * End events skip any task and go straight to the view.
     */
    @Override
    public void onItemRemoved(int position) {
        view.onItemRemoved(position);
    }

}
