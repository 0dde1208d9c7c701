package com.garsara.football2018.data.domain.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A named group of matches
 */
public final class MatchGroupModel {
    /**
     * Value equality over both names and the match list, so two groups with equal content compare
     * equal even when they are distinct objects.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof MatchGroupModel
                        && Intrinsics.areEqual(nameEN, ((MatchGroupModel) obj).nameEN)
                        && Intrinsics.areEqual(nameVI, ((MatchGroupModel) obj).nameVI)
                        && Intrinsics.areEqual(data, ((MatchGroupModel) obj).data));
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, keeping the hash consistent with equals, which treats nulls as
        // equal through Intrinsics.areEqual.
        int result = nameEN != null ? nameEN.hashCode() : 0;
        result = 31 * result + (nameVI != null ? nameVI.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * Mask 7 sets all three defaults: empty names and the list returned by
     * CollectionsKt.emptyList(), so no field is left null.
     */
    public MatchGroupModel() {
        this(null, null, null, 7, null);
    }

    @Override
    public String toString() {
        return "MatchGroupModel(nameEN=" + this.nameEN + ", nameVI=" + this.nameVI + ", data=" + this
                .data + ")";
    }

    private String nameEN;
    private String nameVI;
    private List<MatchModel> data;

    public final String getNameEN() {
        return this.nameEN;
    }

    public final String getNameVI() {
        return this.nameVI;
    }

    public final List<MatchModel> getData() {
        return this.data;
    }

    public MatchGroupModel(String nameEN, String nameVI, List<MatchModel> data) {
        super();
        this.nameEN = nameEN;
        this.nameVI = nameVI;
        this.data = data;
    }

    /**
     * Fills in the arguments whose bit is set in {@code mask} with their defaults.
     */
    public MatchGroupModel(String nameEN, String nameVI, List data, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select nameEN, nameVI and data respectively; for example, mask 3 keeps
        // only the given data.
        this((mask & 1) != 0 ? "" : nameEN,
                (mask & 2) != 0 ? "" : nameVI,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : data);
    }
}
