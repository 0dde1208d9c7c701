/*
 * Holds the view a presenter drives and, once registered as a lifecycle observer, receives create,
 * resume, pause and destroy callbacks through empty hooks that subclasses override. On destroy the
 * view reference is dropped, so getView returns null from then on.
 */
package com.garsara.football2018.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public class BasePresenter<T> implements LifecycleObserver {
    private T view;

    public BasePresenter(T view) {
        this.view = view;
    }

    public final T getView() {
        return this.view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreated() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onViewResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onViewPaused() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onViewDestroyed() {
        this.view = null;
    }
}
