package com.garsara.football2018.base;

import android.arch.lifecycle.l;

/**
 * Presenter bound to lifecycle events; the view reference is dropped on destroy.
 */
public class BasePresenter<T> implements android.arch.lifecycle.d {
    private T view;

    public BasePresenter(T view) {
        this.view = view;
    }

    /**
     * Returns null after onViewDestroyed, so callers must check before use.
     */
    public final T getView() {
        return this.view;
    }

    @l(a = android.arch.lifecycle.c.a_2.ON_CREATE)
    public void onViewCreated() {

    }

    @l(a = android.arch.lifecycle.c.a_2.ON_RESUME)
    public void onViewResume() {
    }

    @l(a = android.arch.lifecycle.c.a_2.ON_PAUSE)
    public void onViewPaused() {
    }

    @l(a = android.arch.lifecycle.c.a_2.ON_DESTROY)
    public void onViewDestroyed() {
        this.view = null;
    }
}
