package com.garsara.football2018.data;

/**
 * Receives a stream of values via {@link #onValue(Object)}, the completion via {@link #onDone()}
 * and errors through {@link #onError(String)}
 */
public interface Consumer<T> {
    /**
     * Called once per value; onDone or onError ends the stream.
     */
    void onValue(T next);

    void onDone();

    void onError(String error);

}
