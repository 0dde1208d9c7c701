/*
 * Presenter for the match screen that only follows view lifecycle events: each override runs the
 * base behaviour first, then logs the event name under the class's simple name.
 */
package com.garsara.football2018.ui.main.macth;

import android.util.Log;

import com.garsara.football2018.base.BasePresenter;

public final class MatchPresenter extends BasePresenter<MatchContract.MatchView> {

    /**
     * Log tag, taken from the class so it reads MatchPresenter.
     */
    private final String tag = MatchPresenter.class.getSimpleName();

    public MatchPresenter(MatchContract.MatchView view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Log.d(tag, "onViewCreated");
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        Log.d(tag, "onViewDestroyed");
    }

    @Override
    public void onViewPaused() {
        super.onViewPaused();
        Log.d(tag, "onViewPaused");
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        Log.d(tag, "onViewResume");
    }

}
