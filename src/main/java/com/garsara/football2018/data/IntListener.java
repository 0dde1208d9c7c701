package com.garsara.football2018.data;

/**
 * Receives start, progress and end positions, each as an int.
 */
public interface IntListener {
    void onStart2(int startPosition);

    void onChange(int currentPosition);

    void onEnd(int endPosition);
}
