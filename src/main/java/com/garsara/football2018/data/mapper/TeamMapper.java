/*
 * Copies a raw team's name, flag URL, code and eight integer fields one to one into a new
 * TeamModel, in the constructor's order. Input of any other type yields null.
 */
package com.garsara.football2018.data.mapper;

import kotlin.jvm.internal.Intrinsics;

import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.remote.firebase.model.FTeamModel;

/**
 * Maps a raw {@link FTeamModel} to a {@link TeamModel}
 */
public final class TeamMapper {
    public TeamModel map(Object data) {
        // Throws on a null argument; only a non-null value that is not an FTeamModel gives null.
        Intrinsics.checkParameterIsNotNull(data, "data");

        TeamModel teamModel = null;

        // A null result here makes MatchMapper discard the whole match.
        if (data instanceof FTeamModel) {
            teamModel = new TeamModel(
                    ((FTeamModel) data).getName(),
                    ((FTeamModel) data).getFlagUrl(),
                    ((FTeamModel) data).getCode(),
                    ((FTeamModel) data).getBt(),
                    ((FTeamModel) data).getD(),
                    ((FTeamModel) data).getDd(),
                    ((FTeamModel) data).getH(),
                    ((FTeamModel) data).getHs(),
                    ((FTeamModel) data).getSbt(),
                    ((FTeamModel) data).getT(),
                    ((FTeamModel) data).getTh());
        }
        return teamModel;
    }
}
