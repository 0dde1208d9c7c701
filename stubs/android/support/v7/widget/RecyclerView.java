// Stand-in for the support library's RecyclerView (not served): a scrolling column that shows
// every item of its adapter, in order. A whole change makes every row again; an inserted or removed
// item adds or drops only its own row, and the other rows keep their binding, as they would there.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout items;

    /**
     * Rows show here without a layout manager; the library's RecyclerView lays out nothing until
     * one is set.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public void addItemDecoration(DividerItemDecoration decoration) {
        items.setDividerDrawable(decoration.divider);
        items.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private ViewGroup items;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (items == null) {
                return;
            }
            items.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                notifyItemInserted(position);
            }
        }

        /**
         * Binds at once here; the library binds on its next layout pass.
         */
        public final void notifyItemInserted(int position) {
            if (items == null) {
                return;
            }
            VH holder = onCreateViewHolder(items, 0);
            holder.owner = this;
            onBindViewHolder(holder, position);
            items.addView(holder.itemView, position);
        }

        public final void notifyItemRemoved(int position) {
            if (items == null) {
                return;
            }
            items.removeViewAt(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        Adapter<?> owner;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's place in its adapter now, or -1 once it is removed. */
        public final int getAdapterPosition() {
            return owner == null ? -1 : owner.items.indexOfChild(itemView);
        }
    }
}
