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

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(a_2<?> adapter) {
        adapter.items = items;
        adapter.c();
    }

    public void addItemDecoration(DividerItemDecoration decoration) {
        items.setDividerDrawable(decoration.divider);
        items.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public abstract static class a_2<VH extends x> {
        private ViewGroup items;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract int a();

        public abstract void a(VH holder, int position);

        public int getItemCount() {
            return a();
        }

        public final void c() {
            if (items == null) {
                return;
            }
            items.removeAllViews();
            for (int position = 0; position < a(); position++) {
                c(position);
            }
        }

        public final void c(int position) {
            if (items == null) {
                return;
            }
            VH holder = onCreateViewHolder(items, 0);
            holder.owner = this;
            a(holder, position);
            items.addView(holder.itemView, position);
        }

        public final void d(int position) {
            if (items == null) {
                return;
            }
            items.removeViewAt(position);
        }
    }

    public abstract static class x {
        public final View itemView;
        public final View a_5;
        a_2<?> owner;

        public x(View itemView) {
            this.itemView = itemView;
            this.a_5 = itemView;
        }

        /** The row's place in its adapter now, or -1 once it is removed. */
        public final int getAdapterPosition() {
            return owner == null ? -1 : owner.items.indexOfChild(itemView);
        }
    }
}
