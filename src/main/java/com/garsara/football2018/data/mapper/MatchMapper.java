package com.garsara.football2018.data.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.garsara.football2018.data.domain.model.MatchModel;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.remote.firebase.model.FMatchModel;

/**
 * Maps a raw {@link FMatchModel} to a {@link MatchModel}; yields null for other input or when a
 * team can't be mapped
 */
public final class MatchMapper {

    private final TeamMapper teamMapper = new TeamMapper();

    /**
     * A non-null data argument is required; Intrinsics.checkParameterIsNotNull checks it. Anything
     * that is not an FMatchModel yields null rather than an exception.
     */
    public MatchModel map(Object data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        MatchModel match = null;

        if (data instanceof FMatchModel) {
            TeamModel firstTeam = teamMapper.map(((FMatchModel) data).getFirstTeam());
            TeamModel secondTeam = teamMapper.map(((FMatchModel) data).getSecondTeam());
            // Both teams must map; a match with a single unmappable side is dropped entirely
            // instead of being kept half-filled.
            if (firstTeam != null && secondTeam != null) {
                match = new MatchModel(
                        ((FMatchModel) data).getVs(),
                        ((FMatchModel) data).isFinish,
                        ((FMatchModel) data).isStart,
                        ((FMatchModel) data).getTime(),
                        firstTeam,
                        secondTeam,
                        ((FMatchModel) data).getScore());
            }
        }
        return match;
    }
}
