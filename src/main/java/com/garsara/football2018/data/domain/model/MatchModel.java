/*
 * Holds one match as plain fields: the vs text, finished and started flags, a time value, two
 * teams and a score string. Only the two team fields can be reassigned; the rest are fixed by the
 * constructor. equals, hashCode and toString cover all seven fields, so two separately built
 * matches with the same values compare equal.
 */
package com.garsara.football2018.data.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A match between two teams
 */
public final class MatchModel {

    private String vs;
    private boolean isFinish;
    private boolean isStart;
    private long time;
    private TeamModel firstTeam;
    private TeamModel secondTeam;
    private String score;

    public final String getVs() {
        return vs;
    }

    /**
     * Setters reject null through Intrinsics.checkParameterIsNotNull, but the constructor accepts
     * null teams without any check.
     */
    public final void setFirstTeam(TeamModel firstTeam) {
        Intrinsics.checkParameterIsNotNull(firstTeam, "<set-?>");
        this.firstTeam = firstTeam;
    }

    public final void setSecondTeam(TeamModel secondTeam) {
        Intrinsics.checkParameterIsNotNull(secondTeam, "<set-?>");
        this.secondTeam = secondTeam;
    }

    public final boolean isFinish() {
        return isFinish;
    }

    public final boolean isStart() {
        return isStart;
    }

    public final long getTime() {
        return time;
    }

    public final TeamModel getFirstTeam() {
        return firstTeam;
    }

    public final TeamModel getSecondTeam() {
        return secondTeam;
    }

    public final String getScore() {
        return score;
    }

    /**
     * Stores every argument as given; vs and score may also be null, and equals and hashCode
     * handle null through areEqual and null checks.
     */
    public MatchModel(String vs, boolean isFinish, boolean isStart, long time, TeamModel firstTeam, TeamModel secondTeam, String score) {
        super();
        this.vs = vs;
        this.isFinish = isFinish;
        this.isStart = isStart;
        this.time = time;
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        // Teams are compared through TeamModel.equals, so two matches count as equal when their
        // teams hold equal names, codes and numbers, even if the objects differ.
        return this == obj || (obj instanceof MatchModel
                && Intrinsics.areEqual(vs, ((MatchModel) obj).vs)
                && isFinish == ((MatchModel) obj).isFinish
                && isStart == ((MatchModel) obj).isStart
                && time == ((MatchModel) obj).time
                && Intrinsics.areEqual(firstTeam, ((MatchModel) obj).firstTeam)
                && Intrinsics.areEqual(secondTeam, ((MatchModel) obj).secondTeam)
                && Intrinsics.areEqual(score, ((MatchModel) obj).score));
    }

    @Override
    public int hashCode() {
        int result = vs != null ? vs.hashCode() : 0;
        // Each boolean adds 1 or 0 before the next multiply by 31.
        result = 31 * result + (isFinish ? 1 : 0);
        result = 31 * result + (isStart ? 1 : 0);
        // Folds the 64-bit time into an int by XORing its high half into its low half, e.g.
        // 4294967301 (high half 1, low half 5) gives 5 XOR 1 = 4.
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (firstTeam != null ? firstTeam.hashCode() : 0);
        result = 31 * result + (secondTeam != null ? secondTeam.hashCode() : 0);
        result = 31 * result + (score != null ? score.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The two teams are rendered through TeamModel.toString, so the output nests their full
        // field lists.
        return "MatchModel(vs=" + this.vs + ", isFinish=" + this.isFinish + ", isStart=" + this.isStart + ", time=" + this.time + ", firstTeam=" + this.firstTeam + ", secondTeam=" + this.secondTeam + ", score=" + this.score + ")";
    }
}
