package com.garsara.football2018.data;

/**
 * General listener interface for item events
 */
public interface Listener<T> {
    /**
     * Callbacks for an item removed, an item changed and an item added, each of the last two with
     * the item before it.
     */
    void onRemoved(T item);

    void onChanged(T item, T previousItem);

    void onAdded(T item, T previousItem);
}
