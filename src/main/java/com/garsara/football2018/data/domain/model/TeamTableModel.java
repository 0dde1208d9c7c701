/*
 * Holds a named team table: English and Vietnamese names, a list of team codes and a list of team
 * objects. The masked constructor replaces chosen arguments with empty names or new empty lists,
 * and the no-argument constructor uses it to fill all four. equals and hashCode include both
 * lists, so two tables match only when both their codes and their resolved teams are equal.
 */
package com.garsara.football2018.data.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * A named team table; teamCodes holds the codes of the teams in it
 */
public final class TeamTableModel {
    @Override
    public boolean equals(Object obj) {
        // Lists are compared element by element through their own equals, so order matters.
        return this == obj || (obj instanceof TeamTableModel
                && Intrinsics.areEqual(nameEN, ((TeamTableModel) obj).nameEN)
                && Intrinsics.areEqual(nameVI, ((TeamTableModel) obj).nameVI)
                && Intrinsics.areEqual(teamCodes, ((TeamTableModel) obj).teamCodes)
                && Intrinsics.areEqual(teams, ((TeamTableModel) obj).teams));
    }

    @Override
    public int hashCode() {
        int result = nameEN != null ? nameEN.hashCode() : 0;
        result = 31 * result + (nameVI != null ? nameVI.hashCode() : 0);
        result = 31 * result + (teamCodes != null ? teamCodes.hashCode() : 0);
        result = 31 * result + (teams != null ? teams.hashCode() : 0);
        return result;
    }

    /**
     * Mask 15 sets all four bits: empty names and two new empty lists, so no field starts null.
     */
    public TeamTableModel() {
        this(null, null, null, null, 15, null);
    }

    @Override
    public String toString() {
        return "TeamTableModel(nameEN=" + this.nameEN + ", nameVI=" + this.nameVI + ", teamCodes=" + this.teamCodes + ", teams=" + this.teams + ")";
    }

    private String nameEN;
    private String nameVI;
    private List<String> teamCodes;
    private List<TeamModel> teams;

    public final String getNameEN() {
        return this.nameEN;
    }

    public final String getNameVI() {
        return this.nameVI;
    }

    public final List<String> getTeamCodes() {
        return this.teamCodes;
    }

    public final List<TeamModel> getTeams() {
        return this.teams;
    }

    /**
     * Stores the lists themselves; later changes the caller makes to them show up in this table.
     */
    public TeamTableModel(String nameEN, String nameVI, List<String> teamCodes, List<TeamModel> teams) {
        super();
        this.nameEN = nameEN;
        this.nameVI = nameVI;
        this.teamCodes = teamCodes;
        this.teams = teams;
    }

    /**
     * Fills in the arguments whose bit is set in {@code mask} with their defaults.
     */
    public TeamTableModel(String nameEN, String nameVI, List teamCodes, List teams, int mask, DefaultConstructorMarker marker) {
        // Each default list is a fresh ArrayList, so tables built this way never share list
        // objects; e.g. TeamTableMapper passes mask 8, which replaces only teams.
        this((mask & 1) != 0 ? "" : nameEN,
                (mask & 2) != 0 ? "" : nameVI,
                (mask & 4) != 0 ? new ArrayList() : teamCodes,
                (mask & 8) != 0 ? new ArrayList() : teams);
    }
}
