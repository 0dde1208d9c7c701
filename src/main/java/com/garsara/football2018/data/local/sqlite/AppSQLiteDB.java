/*
 * Abstract Room database base type; the tables come from a concrete subclass, and a single static
 * Companion instance with no members is created when the class loads.
 */
package com.garsara.football2018.data.local.sqlite;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.arch.persistence.room.RoomDatabase;

public abstract class AppSQLiteDB extends RoomDatabase {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        // Marker constructor used for the static instance above.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
