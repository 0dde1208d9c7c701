package com.garsara.football2018.data;

/**
 * Receives the index of a news link that was added, changed or removed.
 */
public interface IntListener {
    void onItemChanged(int position);

    void onItemAdded(int position);

    void onItemRemoved(int position);
}
