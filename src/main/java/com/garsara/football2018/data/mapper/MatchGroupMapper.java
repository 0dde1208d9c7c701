/*
 * Turns a raw match group into a MatchGroupModel, mapping each raw match through MatchMapper and
 * keeping only the ones that come back non-null. Input of any other type yields null.
 */
package com.garsara.football2018.data.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.garsara.football2018.data.domain.model.MatchGroupModel;
import com.garsara.football2018.data.domain.model.MatchModel;
import com.garsara.football2018.data.remote.firebase.model.FMatchGroupModel;
import com.garsara.football2018.data.remote.firebase.model.FMatchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a raw {@link FMatchGroupModel} to a {@link MatchGroupModel}, skipping matches that can't be
 * mapped
 */
public final class MatchGroupMapper {
    /**
     * One MatchMapper reused for every match in every group this mapper handles.
     */
    private final MatchMapper matchMapper = new MatchMapper();

    public MatchGroupModel map(Object data) {
        // Throws on a null argument instead of returning null.
        Intrinsics.checkParameterIsNotNull(data, "data");

        MatchGroupModel matchGroup = null;

        if (data instanceof FMatchGroupModel) {
            List<MatchModel> matches = new ArrayList<>();
            // A raw group without a match list still yields a group, with an empty match list.
            if (((FMatchGroupModel) data).getData() != null) {
                for (FMatchModel rawMatch : ((FMatchGroupModel) data).getData()) {
                    // A match that can't be mapped is dropped, so the result may hold fewer
                    // matches than the raw group.
                    MatchModel match = matchMapper.map(rawMatch);
                    if (match != null) {
                        matches.add(match);
                    }
                }
            }
            matchGroup = new MatchGroupModel(
                    ((FMatchGroupModel) data).getNameEN(), ((FMatchGroupModel) data).getNameVI(), matches);
        }
        return matchGroup;
    }
}
