/*
 * RecyclerView adapter base that owns the item list and one optional click listener, while
 * subclasses supply holders that bind a single item. Each mutation changes the list first and then
 * sends the matching notify call, so the RecyclerView's idea of the rows stays in step with the
 * list. Clicks are wired at bind time and report the item and position the row holds at the moment
 * it is tapped.
 */
package com.garsara.football2018.base;

import kotlin.jvm.internal.Intrinsics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<O> extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder<? super O>> {
    private final List<O> items = new ArrayList<>();
    private OnItemClickListener<O> listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final OnItemClickListener<O> getOnItemClickListener() {
        return this.listener;
    }

    public final void setOnItemClickListener(OnItemClickListener<O> listener) {
        this.listener = listener;
    }

    /**
     * A position at or past the end gives null instead of throwing, but a negative position still
     * reaches list.get and throws.
     */
    public final O getItem(int position) {
        List<O> list = this.items;
        O v = null;
        if (list.size() > position) {
            v = list.get(position);
        } else {
            v = null;
        }

        return v;
    }

    public final void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * position must be from 0 to the current size inclusive, or ArrayList.add throws before any
     * notify is sent.
     */
    public final void insertItem(int position, O item) {
        this.items.add(position, item);
        this.notifyItemInserted(position);
    }

    /**
     * Positions at or past the end are ignored; with 3 items, removeItem(3) changes nothing and
     * notifies nothing.
     */
    public final void removeItem(int position) {
        if(position < items.size()) {
            this.items.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(final ItemAdapter.ItemViewHolder<? super O> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(this.items.get(position));
        // Each bind replaces the holder's previous listener, so a recycled holder never reports
        // the item it showed before.
        holder.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnItemClickListener listener = ItemAdapter.this.getOnItemClickListener();
                // The holder's position now, not the one at bind time, which later inserts or
                // removals above it make stale; a removed row has none (-1).
                int current = holder.getAdapterPosition();
                if (listener != null && current != -1) {
                    listener.onItemClick(ItemAdapter.this.getItem(current), current);
                }

            }
        });
    }

    /**
     * Subclasses fill their views in bind; the adapter attaches the click listener itself.
     */
    public abstract static class ItemViewHolder<O> extends RecyclerView.ViewHolder {
        public abstract void bind(O item);

        public final void setClickListener(View.OnClickListener listener) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            View view = this.itemView;
            if (view != null) {
                view.setOnClickListener(listener);
            }

        }

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
