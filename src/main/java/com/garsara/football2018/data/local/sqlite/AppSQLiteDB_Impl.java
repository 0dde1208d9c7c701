/*
 * Concrete Room database whose invalidation tracker watches match_table and team_table for
 * changes.
 */
package com.garsara.football2018.data.local.sqlite;

import android.arch.persistence.room.InvalidationTracker;

public class AppSQLiteDB_Impl extends AppSQLiteDB {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "match_table", "team_table");
    }
}
