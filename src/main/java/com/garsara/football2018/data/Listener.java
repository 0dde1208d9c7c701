package com.garsara.football2018.data;

/**
 * General listener interface for item events
 */
public interface Listener<T> {
    /**
     * Callbacks for a single item, a replacement of one item by another, and a comparison between
     * two items.
     */
    void onItem(T item);

    void onReplace(T oldItem, T newItem);

    void onCompare(T item, T newItem);
}
