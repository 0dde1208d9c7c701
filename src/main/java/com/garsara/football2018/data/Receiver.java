package com.garsara.football2018.data;

/**
 * One time listener: the result comes through {@link #onResult(Object)}, the error through {@link
 * #onFailure(String)}
 */
public interface Receiver<T> {
    /**
     * Exactly one of onResult or onFailure is expected per request.
     */
    void onResult(T result);

    void onFailure(String errorMsg);
}
