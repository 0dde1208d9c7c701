package com.garsara.football2018;

import vn.semicolon.football2018.R;

/**
 * The view ids the screens look up, each the R.id of the same name; read as ViewIds.Ids.x or
 * ViewIds.id.x.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static class Ids {
        public static final int activityMain_adView = R.id.activityMain_adView;
        public static final int btnFeedback = R.id.btnFeedback;
        public static final int btnRateApp = R.id.btnRateApp;
        public static final int elvListMatch = R.id.elvListMatch;
        public static final int etFeedback = R.id.etFeedback;
        public static final int ivFirstTeamFlag = R.id.ivFirstTeamFlag;
        public static final int ivGroupMatchExpandIcon = R.id.ivGroupMatchExpandIcon;
        public static final int ivRefresh = R.id.ivRefresh;
        public static final int ivSecondTeamFlag = R.id.ivSecondTeamFlag;
        public static final int rlLoadingPanel = R.id.rlLoadingPanel;
        public static final int rvListCurrentMatch = R.id.rvListCurrentMatch;
        public static final int rvListNews = R.id.rvListNews;
        public static final int rvListRanking = R.id.rvListRanking;
        public static final int spinKit = R.id.spinKit;
        public static final int swAlarmMatch = R.id.swAlarmMatch;
        public static final int tlMainTabLayout = R.id.tlMainTabLayout;
        public static final int tvFirstTeamName = R.id.tvFirstTeamName;
        public static final int tvGroupMatchTitle = R.id.tvGroupMatchTitle;
        public static final int tvLabelCurrentMatch = R.id.tvLabelCurrentMatch;
        public static final int tvLoadingLabel = R.id.tvLoadingLabel;
        public static final int tvMatchTime = R.id.tvMatchTime;
        public static final int tvSecondTeamName = R.id.tvSecondTeamName;
        public static final int tvTitle = R.id.tvTitle;
        public static final int vpMainViewPager = R.id.vpMainViewPager;
    }

    public static final class id extends Ids {
    }
}
