// Stand-in for the design library's TabLayout (not served): one tab per page of its ViewPager;
// touching a tab selects it, shows its page and tells the listeners.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The design library's TabLayout is a HorizontalScrollView holding one strip of tab views; this
 * stub is a LinearLayout whose own children are the tabs, so getChildAt(i) gives tab i, and each
 * tab is a bare ImageView with no title taken from the adapter.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setTabLayout(this);
        removeAllViews();
        tabs.clear();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int position = 0; position < count; position++) {
            Tab tab = new Tab(position, new ImageView(getContext()));
            tab.view.setOnClickListener(v -> select(tab));
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        selected = tabs.isEmpty() ? null : tabs.get(viewPager.getCurrentItem());
    }

    public Tab getTabAt(int index) {
        return index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        if (tab != previous) {
            viewPager.setCurrentItem(tab.position);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (tab == previous) {
                listener.onTabReselected(tab);
            } else {
                listener.onTabUnselected(previous);
                listener.onTabSelected(tab);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final int position;
        private final ImageView view;
        private Drawable icon;

        Tab(int position, ImageView view) {
            this.position = position;
            this.view = view;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            view.setImageDrawable(icon);
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getPosition() {
            return position;
        }
    }
}
