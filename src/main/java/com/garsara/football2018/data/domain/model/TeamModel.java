/*
 * Holds one team as immutable values: name, flag URL, code and eight integer fields. Every field
 * is final and set once by the constructor, with getters only, so an instance never changes after
 * it is built. equals and hashCode take all eleven fields into account, so two teams match only
 * when every string and number is the same.
 */
package com.garsara.football2018.data.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A team with its name, flag, code and statistics
 */
public final class TeamModel {

    @Override
    public boolean equals(Object obj) {
        // Strings go through areEqual, which is null-tolerant; the eight ints are compared with
        // ==.
        return this == obj ||
                (obj instanceof TeamModel
                        && Intrinsics.areEqual(this.name, ((TeamModel) obj).name)
                        && Intrinsics.areEqual(this.flagUrl, ((TeamModel) obj).flagUrl)
                        && Intrinsics.areEqual(this.code, ((TeamModel) obj).code)
                        && this.bt == ((TeamModel) obj).bt
                        && this.d == ((TeamModel) obj).d
                        && this.dd == ((TeamModel) obj).dd
                        && this.h == ((TeamModel) obj).h
                        && this.hs == ((TeamModel) obj).hs
                        && this.sbt == ((TeamModel) obj).sbt
                        && this.t == ((TeamModel) obj).t
                        && this.th == ((TeamModel) obj).th);
    }

    @Override
    public int hashCode() {
        // Each null string contributes 0, so nulls taken by the constructor cannot break hashing.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (flagUrl != null ? flagUrl.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        // Each int is added directly after multiplying by 31; the running value may overflow and
        // wrap, which is harmless because only agreement with equals matters.
        result = 31 * result + bt;
        result = 31 * result + d;
        result = 31 * result + dd;
        result = 31 * result + h;
        result = 31 * result + hs;
        result = 31 * result + sbt;
        result = 31 * result + t;
        result = 31 * result + th;
        return result;
    }

    @Override
    public String toString() {
        return "TeamModel(name=" + this.name + ", flagUrl=" + this.flagUrl + ", code=" + this.code +
                ", bt=" + this.bt + ", d=" + this.d + ", dd=" + this.dd +
                ", h=" + this.h + ", hs=" + this.hs + ", sbt=" + this.sbt +
                ", t=" + this.t + ", th=" + this.th + ")";
    }

    /**
     * All fields are final and there are no setters, so a TeamModel can sit safely as a key in a
     * hashed collection.
     */
    private final String name;
    private final String flagUrl;
    private final String code;
    private final int bt;
    private final int d;
    private final int dd;
    private final int h;
    private final int hs;
    private final int sbt;
    private final int t;
    private final int th;

    public final String getName() {
        return this.name;
    }

    public final String getFlagUrl() {
        return this.flagUrl;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getBt() {
        return this.bt;
    }

    public final int getD() {
        return this.d;
    }

    public final int getDd() {
        return this.dd;
    }

    public final int getH() {
        return this.h;
    }

    public final int getHs() {
        return this.hs;
    }

    public final int getSbt() {
        return this.sbt;
    }

    public final int getT() {
        return this.t;
    }

    public final int getTh() {
        return this.th;
    }

    /**
     * Stores every argument without checks; the strings may be null.
     */
    public TeamModel(String name, String flagUrl, String code, int bt, int d, int dd, int h, int hs, int sbt, int t, int th) {
        super();
        this.name = name;
        this.flagUrl = flagUrl;
        this.code = code;
        this.bt = bt;
        this.d = d;
        this.dd = dd;
        this.h = h;
        this.hs = hs;
        this.sbt = sbt;
        this.t = t;
        this.th = th;
    }
}
