package com.garsara.football2018.data;

public interface DataTypeListener {
    void reloadRewardedAd(DataType header);

    /**
     * Tells a listener which kind of screen data is affected when it reloads a rewarded ad.
     */
    public static enum DataType {
        MATCH,
        NEWS,
        TEAM,
        RANKING,
        TEAM_TABLE;
    }
}
