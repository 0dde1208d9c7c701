package com.garsara.football2018.data;

public interface DataTypeListener {
    void onDataChanged(DataType dataType);

    /**
     * Tells a listener which kind of screen data has changed.
     */
    public static enum DataType {
        MATCH,
        NEWS,
        TEAM,
        RANKING,
        TEAM_TABLE;
    }
}
