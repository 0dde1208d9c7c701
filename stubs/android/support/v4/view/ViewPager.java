// Stand-in for the support library's ViewPager (not served): one container per page, each page
// made by the adapter, the selected one shown.
package android.support.v4.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;
    private TabLayout tabLayout;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int position = 0; position < adapter.getCount(); position++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.instantiateItem(page, position);
        }
        setCurrentItem(0);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(this);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Every page is kept from setAdapter on, so any limit holds.
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Not clamped to the page range here, unlike the library; an index out of range hides
        // every page.
        currentItem = item;
        for (int position = 0; position < getChildCount(); position++) {
            getChildAt(position).setVisibility(position == item ? View.VISIBLE : View.GONE);
        }
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
