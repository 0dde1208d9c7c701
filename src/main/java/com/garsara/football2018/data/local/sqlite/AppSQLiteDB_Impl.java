package com.garsara.football2018.data.local.sqlite;

public class AppSQLiteDB_Impl extends AppSQLiteDB {

    @Override
    protected android.arch.b.b.a_2 c() {
        // The two names are the tables this database tracks; adding a table means listing it here
        // too.
        return new android.arch.b.b.a_2(this, "match_table", "team_table");
    }
}
