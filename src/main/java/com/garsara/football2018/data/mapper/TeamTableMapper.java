package com.garsara.football2018.data.mapper;

import a.c.b.f;
import a.g.e;

import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.garsara.football2018.data.remote.firebase.model.FTeamTableModel;

/**
 * Maps a raw {@link FTeamTableModel} to a {@link TeamTableModel}; its data is a comma separated
 * list of team codes
 */
public final class TeamTableMapper {
    /**
     * A non-null data argument is required; a null code string fails through f.a instead of
     * producing an empty table.
     */
    public TeamTableModel map(Object data) {
        f.b(data, "data");

        TeamTableModel teamTable = null;

        if (data instanceof FTeamTableModel) {
            String codes = ((FTeamTableModel) data).getData();
            if (codes == null) {
                f.a();
            }
            // Mask 8 makes the teams list default to a new empty ArrayList. For example, "A,B"
            // gives the teamCodes list [A, B].
            teamTable = new TeamTableModel(
                    ((FTeamTableModel) data).getNameEN(),
                    ((FTeamTableModel) data).getNameVI(),
                    a.a.f.b((Iterable) e.a((CharSequence) codes, new String[]{","}, false, 0, 6, null)),
                    null,
                    8,
                    null);
        }
        return teamTable;
    }
}
