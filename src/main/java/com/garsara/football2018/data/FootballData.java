/*
 * Holds the app's shared data in one lazily created instance: lists of teams, match groups, news
 * links and team tables, plus a language code that starts as "vi". Callers reach it only through
 * Companion.getInstance(), which creates the object under a lock the first time and returns the
 * same one afterwards. The getters hand out the live lists, so whoever fills or reads them shares
 * state with every other caller.
 */
package com.garsara.football2018.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.garsara.football2018.data.domain.model.MatchGroupModel;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.domain.model.TeamTableModel;

import java.util.ArrayList;

/**
 * Process-wide holder for the loaded teams, match groups, news links and team tables plus the
 * display language; obtain it through Companion.getInstance().
 */
public final class FootballData {

    /**
     * The single Companion built at class load; its getInstance is the entry point to the shared
     * object.
     */
    public static final Companion Companion = new Companion(null);
    private ArrayList<TeamModel> teams = new ArrayList();
    private ArrayList<MatchGroupModel> matchGroups = new ArrayList();
    private ArrayList<String> newsLinks = new ArrayList();
    private ArrayList<TeamTableModel> teamTables = new ArrayList();
    /**
     * Defaults to "vi", so isVietnamese() returns true until setLanguage stores another code.
     */
    private String language = "vi";
    /**
     * Volatile so a thread that reads a non-null value through the unlocked first check sees a
     * fully constructed object.
     */
    private static volatile FootballData instance;

    /**
     * Returns the stored list itself, so adding or removing teams through it changes what every
     * other caller sees.
     */
    public final ArrayList<TeamModel> getTeams() {
        return this.teams;
    }

    public final void setLanguage(String language) {
        // Throws on a null argument, so language never becomes null through this setter.
        Intrinsics.checkParameterIsNotNull(language, "<set-?>");
        this.language = language;
    }

    public final ArrayList<MatchGroupModel> getMatchGroups() {
        return this.matchGroups;
    }

    public final ArrayList<String> getNewsLinks() {
        return this.newsLinks;
    }

    public final ArrayList<TeamTableModel> getTeamTables() {
        return this.teamTables;
    }

    public final String getLanguage() {
        return this.language;
    }

    /**
     * Compares with Intrinsics.areEqual rather than ==, so an equal string built elsewhere still
     * counts as "vi".
     */
    public final boolean isVietnamese() {
        return Intrinsics.areEqual(this.language, "vi");
    }

    private FootballData() {
    }

    /**
     * Public marker constructor that lets Companion create the object even though the no-argument
     * constructor is private.
     */
    public FootballData(DefaultConstructorMarker marker) {
        this();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared instance, creating it on first use.
         */
        public final FootballData getInstance() {
            // First check runs without the lock; once the instance exists, later calls return it
            // without synchronizing.
            FootballData instance = FootballData.getInstance();
            if (instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(FootballData.class)) {
                    // Checks again inside the lock because another thread may have created the
                    // instance while this one waited.
                    instance = FootballData.getInstance();
                    if (instance == null) {
                        instance = new FootballData(null);
                        FootballData.setInstance(instance);
                    }
                }
            }

            // Both paths above leave instance non-null, so this throw is never reached.
            if (instance == null) {
                Intrinsics.throwNpe();
            }

            return instance;
        }

    }

    public static final FootballData getInstance() {
        return instance;
    }

    /**
     * Replaces the stored instance; Companion.getInstance returns whatever non-null value is
     * stored here and creates a new one only while it is null.
     */
    public static final void setInstance(FootballData instance) {
        FootballData.instance = instance;
    }
}
