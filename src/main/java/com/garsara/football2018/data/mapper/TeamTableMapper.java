package com.garsara.football2018.data.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.garsara.football2018.data.remote.firebase.model.FTeamTableModel;

/**
 * Maps a raw {@link FTeamTableModel} to a {@link TeamTableModel}; its data is a comma separated
 * list of team codes
 */
public final class TeamTableMapper {
    /**
     * A non-null data argument is required; a null code string fails through Intrinsics.throwNpe
     * instead of producing an empty table.
     */
    public TeamTableModel map(Object data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        TeamTableModel teamTable = null;

        if (data instanceof FTeamTableModel) {
            String codes = ((FTeamTableModel) data).getData();
            if (codes == null) {
                Intrinsics.throwNpe();
            }
            // Mask 8 makes the teams list default to a new empty ArrayList. For example, "A,B"
            // gives the teamCodes list [A, B].
            teamTable = new TeamTableModel(
                    ((FTeamTableModel) data).getNameEN(),
                    ((FTeamTableModel) data).getNameVI(),
                    CollectionsKt.toMutableList(StringsKt.split(codes, new String[]{","}, false, 0)),
                    null,
                    8,
                    null);
        }
        return teamTable;
    }
}
