/*
 * Hosts the four-tab main screen: a ViewPager of match, ranking, news and settings fragments
 * linked to a TabLayout, plus a loading panel and a banner ad view. onCreate builds the UI,
 * obtains analytics, registers the presenter as a lifecycle observer and starts a 10-second
 * timeout. When the timeout fires, it switches the loading panel to a failed state with a refresh
 * button unless hideLoadingPanel has already hidden the panel. Data and item callbacks from the
 * view contract are passed on to every attached fragment that implements the matching listener.
 * All view lookups go through a lazily filled id-to-view cache. Tapping refresh spins the icon,
 * reloads through the presenter and restarts the timeout.
 */
package com.garsara.football2018.ui.main;

import kotlin.NotImplementedError;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garsara.football2018.base.RewardedAdActivity;
import com.garsara.football2018.data.DataTypeListener;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.IntListener;
import com.garsara.football2018.ui.main.macth.MatchFragment;
import com.garsara.football2018.ui.main.news.NewsFragment;
import com.garsara.football2018.ui.main.screen.RankingFragment;
import com.garsara.football2018.ui.main.settings.SettingsFragment;
import com.garsara.football2018.util.CommonUtilsKt;
import com.garsara.football2018.util.TimeUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import vn.semicolon.football2018.R;

public final class MainActivity extends RewardedAdActivity implements MainContract.MainView
{
    /**
     * Built at field initialisation with this activity as its view, and registered as a lifecycle
     * observer only in onCreate.
     */
    private final MainPresenter         presenter = new MainPresenter(this);
    /**
     * Assigned in onCreate after setupUi returns, so code that runs directly inside setupUi cannot
     * rely on it being set.
     */
    private          FirebaseAnalytics  analytics;

    // Shows the loading-failed state if the loading panel is still visible after 10 seconds
    private final void              startLoadingTimeout()
    {
        // Each call creates its own Timer and background thread, so starting the timeout again
        // from the refresh button schedules an independent check.
        Timer timer = new Timer();

        TimerTask task = new TimerTask()
        {
            @Override
            public void run()
            {
                // The task runs only once, so cancelling here lets the timer's thread end instead
                // of idling.
                timer.cancel();
                // TimerTask runs on the timer's background thread, and view access must happen on
                // the UI thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        final RelativeLayout rlLoadingPanel = (RelativeLayout) findCachedView(R.id.rlLoadingPanel);

                        // If hideLoadingPanel has hidden the panel with GONE before the timeout,
                        // isShown is false and the failed state is skipped.
                        if (rlLoadingPanel.isShown())
                        {
                            showLoadingFailed();
                        }
                    }
                });
            }
        };

        // The delay is in milliseconds, so the check happens 10 seconds after this call.
        timer.schedule(task, 10000 );
    }

    private final void              setupUi()
    {
        FootballData.Companion.getInstance().getTeams();

        // getSupportActionBar is null when the theme provides no action bar, so both action bar
        // steps are skipped in that case.
        if (getSupportActionBar() != null)
        {
            ActionBar supportActionbar = getSupportActionBar();
            supportActionbar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        if (getSupportActionBar() != null)
        {
           ActionBar supportActionBar = getSupportActionBar();
           supportActionBar.setIcon(R.drawable.ic_soccer);
        }

        ((TabLayout) findCachedView(R.id.tlMainTabLayout)).setupWithViewPager((ViewPager) findCachedView(R.id.vpMainViewPager));
        ViewPager viewPager = (ViewPager) findCachedView(R.id.vpMainViewPager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // setupWithViewPager above follows adapter changes, so setting the adapter here is what
        // makes the TabLayout create its tabs. The getTabAt calls below must run after this line,
        // or they find no tabs.
        viewPager.setAdapter(new MainActivity.MainPagerAdapter(fragmentManager));
        // With four pages, a limit of 4 keeps every page fragment alive. This keeps every page
        // attached, so each one is reached by the fragment broadcasts in onDataChanged and the
        // item callbacks.
        viewPager.setOffscreenPageLimit(4);
        // Tab 0 starts selected, so its icon gets the same tint here that onTabSelected applies,
        // without waiting for a selection event.
        TabLayout.Tab t = ((TabLayout) findCachedView(R.id.tlMainTabLayout)).getTabAt(0);
        if (t != null)
        {
            t.setIcon(this.getDrawable(R.drawable.ic_soccer));
        }
        if (t != null)
        {
            Drawable drawable = t.getIcon();
            if (drawable != null)
            {
                int primaryColor = CommonUtilsKt.getColor(this, R.color.colorPrimary);
                int secondColor = CommonUtilsKt.getColor(this, R.color.colorAccent);
                // LightingColorFilter multiplies each pixel by the primary colour and then adds
                // the accent colour, giving the selected-icon tint.
                drawable.setColorFilter(new LightingColorFilter(primaryColor, secondColor));
            }
        }
        TabLayout.Tab t1 = ((TabLayout) findCachedView(R.id.tlMainTabLayout)).getTabAt(1);
        if (t1 != null)
        {
            t1.setIcon(this.getDrawable(R.drawable.ic_sitemap));
        }
        TabLayout.Tab t2 = ((TabLayout) findCachedView(R.id.tlMainTabLayout)).getTabAt(2);
        if (t2 != null)
        {
            t2.setIcon(this.getDrawable(R.drawable.ic_newspaper));
        }
        TabLayout.Tab t3 = ((TabLayout) findCachedView(R.id.tlMainTabLayout)).getTabAt(3);
        if (t3 != null)
        {
            t3.setIcon(this.getDrawable(R.drawable.ic_settings_black_24dp));
        }
        ((TabLayout)this.findCachedView(R.id.tlMainTabLayout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // A null tab gives a null index, so none of the branches below match and no title
                // or analytics event is set.
                Integer index = t != null ? t.getPosition() : null;
                if (index != null && index == 0) {
                    TextView tvTitle = (TextView)MainActivity.this.findCachedView(R.id.tvTitle);
                    tvTitle.setText(MainActivity.this.getString(R.string.matches));
                    String contentTitle = tvTitle.getText().toString();
                    // Logs the tab key together with the title just shown, which is why the text
                    // is read back from the TextView.
                    TimeUtils.Companion.logSelectContent("tab_0", contentTitle, "tab", MainActivity.this.analytics);
                } else {
                    if (index != null && index == 1) {
                        TextView tvTitle = (TextView)MainActivity.this.findCachedView(R.id.tvTitle);
                        tvTitle.setText(MainActivity.this.getString(R.string.rank));
                        String contentTitle = tvTitle.getText().toString();
                        TimeUtils.Companion.logSelectContent("tab_1", contentTitle, "tab", MainActivity.this.analytics);
                    } else {
                        if (index != null && index == 2) {
                            TextView tvTitle = (TextView)MainActivity.this.findCachedView(R.id.tvTitle);
                            tvTitle.setText(MainActivity.this.getString(R.string.news));
                            String contentTitle = tvTitle.getText().toString();
                            TimeUtils.Companion.logSelectContent("tab_2", contentTitle, "tab", MainActivity.this.analytics);
                        } else {
                            if (index != null && index == 3) {
                                TextView tvTitle = (TextView)MainActivity.this.findCachedView(R.id.tvTitle);
                                tvTitle.setText(MainActivity.this.getString(R.string.setting));
                                String contentTitle = tvTitle.getText().toString();
                                TimeUtils.Companion.logSelectContent("tab_3", contentTitle, "tab", MainActivity.this.analytics);
                            }
                        }
                    }
                }

                // This tint is undone by clearColorFilter in onTabUnselected, so only the current
                // tab's icon stays tinted.
                if (t != null) {
                    Drawable drawable = t.getIcon();
                    if (drawable != null) {
                        drawable.setColorFilter(new LightingColorFilter(CommonUtilsKt.getColor(MainActivity.this, R.color.colorPrimary), CommonUtilsKt.getColor(MainActivity.this, R.color.colorAccent)));
                    }
                }

                // Runs on every tab change, whichever branch matched above.
                MainActivity.this.countAndShowAd();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
                if (t != null) {
                    Drawable drawable = t.getIcon();
                    if (drawable != null) {
                        drawable.clearColorFilter();
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });

        ((ImageView)this.findCachedView(R.id.ivRefresh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                // Rotates a full 360 degrees around the icon's own centre, since both pivots are
                // 0.5 relative to itself.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                rotateAnimation.setDuration(800);
                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The reload starts only after the 800 ms spin finishes, not when the
                        // button is tapped.
                        MainActivity.getPresenter(MainActivity.this).loadData();
                        ((TextView)MainActivity.this.findCachedView(R.id.tvLoadingLabel)).setText(R.string.loading_title);
                        // it is the tapped refresh icon. It stays hidden until showLoadingFailed
                        // makes it visible again.
                        it.setVisibility(View.GONE);
                        SpinKitView spinKit = (SpinKitView)MainActivity.this.findCachedView(R.id.spinKit);
                        spinKit.setVisibility(View.VISIBLE);
                        // Restarts the 10-second check, so if this reload also fails to hide the
                        // panel, the failed state and refresh button return.
                        MainActivity.triggerLoadingTimeout(MainActivity.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                ((ImageView)MainActivity.this.findCachedView(R.id.ivRefresh)).startAnimation(rotateAnimation);
            }
        });
    }

    @Override
    public void         onDataChanged(DataTypeListener.DataType dataType)
    {
        FragmentManager fm = getSupportFragmentManager();

        // Only fragments currently held by the fragment manager receive the callback. Any that are
        // not attached miss it.
        for (Object o : fm.getFragments())
        {
            if (o instanceof DataTypeListener)
            {
                ((DataTypeListener)o).onDataChanged(dataType);
            }
        }
    }

    @Override
    public void         onItemChanged(int position)
    {
        FragmentManager fm = getSupportFragmentManager();
        // Same broadcast pattern as onDataChanged, but for fragments implementing IntListener.
        Iterator iterator = fm.getFragments().iterator();

        while (iterator.hasNext())
        {
            Object element          = iterator.next();

            if (element instanceof IntListener)
            {
                ((IntListener) element).onItemChanged(position);
            }
        }
    }

    /**
     * Maps autoboxed Integer view ids to View objects. It is created lazily on first lookup.
     */
    private HashMap     viewCache;

    // Looks up views by id once and caches them
    @Override
    public View         findCachedView(int viewId)
    {
        if (this.viewCache == null)
        {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);

        // When findViewById returns null, that null is stored too. The next get returns null
        // again, so the lookup is retried until the view exists.
        if (view == null)
        {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void         onItemAdded(int position)
    {
        FragmentManager fm = this.getSupportFragmentManager();
        Iterator iterator = fm.getFragments().iterator();

        while (iterator.hasNext())
        {
            Object element = iterator.next();

            if (element instanceof IntListener)
            {
                ((IntListener)element).onItemAdded(position);
            }
        }
    }

    @Override
    public void         onItemRemoved(int position)
    {
        FragmentManager fm = getSupportFragmentManager();
        Iterator iterator = fm.getFragments().iterator();

        while (iterator.hasNext())
        {
            Object element = iterator.next();
            if (element instanceof IntListener)
            {
                ((IntListener)element).onItemRemoved(position);
            }
        }
    }

    @Override
    public AdView       getBannerView()
    {
        // The banner is looked up through the same view cache as every other view.
        AdView adView = (AdView) findCachedView(R.id.activityMain_adView);
        return adView;
    }

    @Override
    public void         showLoadingFailed()
    {
        TextView loadingLabel = (TextView) findCachedView(R.id.tvLoadingLabel);
        loadingLabel.setText(getString(R.string.loading_failed));
        ImageView refreshButton = (ImageView) findCachedView(R.id.ivRefresh);
        refreshButton.setVisibility(View.VISIBLE);
        SpinKitView spinView = (SpinKitView) findCachedView(R.id.spinKit);
        // INVISIBLE rather than GONE keeps the spinner's layout space, so the label and button do
        // not shift.
        spinView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void         hideLoadingPanel()
    {
        RelativeLayout rlLoadingPanel = (RelativeLayout) findCachedView(R.id.rlLoadingPanel);
        // GONE makes isShown return false, which is what the pending timeout checks before showing
        // the failed state.
        rlLoadingPanel.setVisibility(View.GONE);
    }

    @Override
    protected void      onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupUi, because every findCachedView call depends on it.
        setContentView(R.layout.activity_main);
        setupUi();
        analytics = FirebaseAnalytics.getInstance(this);
        getLifecycle().addObserver(presenter);
        // Started last, after the UI and presenter are set up. If nothing hides the panel within
        // 10 seconds, the failed state appears.
        startLoadingTimeout();
    }

    public static final class MainPagerAdapter extends FragmentPagerAdapter
    {
        public MainPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int i)
        {
            // getCount returns 4, so only positions 0 to 3 are normally requested. The default
            // case falls back to the match page.
            switch (i)
            {
                case 0:  return new MatchFragment();
                case 1:  return new RankingFragment();
                case 2:  return new NewsFragment();
                case 3:  return new SettingsFragment();

                default: return new MatchFragment();
            }
        }

        @Override
        public int getCount()
        {
            return 4;
        }
    }

    /**
     * Static bridge that lets the anonymous refresh listener call the private startLoadingTimeout.
     */
    public static final void        triggerLoadingTimeout(MainActivity activity)
    {
        activity.startLoadingTimeout();
    }

    public static final FirebaseAnalytics getAnalytics(MainActivity activity)
    {
        return activity.analytics;
    }

    /**
     * Static accessor that the refresh animation listener uses to reach the private presenter.
     */
    public static final MainPresenter    getPresenter(MainActivity activity)
    {
        return activity.presenter;
    }
}
