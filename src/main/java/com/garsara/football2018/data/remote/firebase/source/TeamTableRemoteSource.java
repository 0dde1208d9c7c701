/*
 * Watches /team_table/ and passes the standings rows, converted by TeamTableMapper, to a Receiver
 * as one list after each change. getTeamTable registers a TeamTableListener and keeps no handle to
 * it, so updates keep arriving for as long as the app runs. Cancellation goes to onFailure with
 * the database error text, while a conversion error silences the whole pass.
 */
package com.garsara.football2018.data.remote.firebase.source;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.domain.model.TeamTableModel;
import com.garsara.football2018.data.mapper.TeamTableMapper;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;
import com.garsara.football2018.data.remote.firebase.model.FTeamTableModel;

import java.util.ArrayList;
import java.util.List;

public final class TeamTableRemoteSource extends RemoteDataSource<TeamTableModel> {
    private FirebaseDataSource<FTeamTableModel> firebase = new FirebaseDataSource<>();

    public void getTeamTable(Receiver<List<TeamTableModel>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.firebase.addValueListener("/team_table/", new TeamTableListener(callback));
    }

    public static final class TeamTableListener implements ValueEventListener {
        private final Receiver callback;

        TeamTableListener(Receiver<List<TeamTableModel>> callback) {
            this.callback = callback;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
            // A snapshot that cannot be read drops the whole update.
            try {
                // A fresh list and mapper are made per change, so no rows carry over between
                // deliveries. A node with no children yields an empty list.
                ArrayList list = new ArrayList();
                TeamTableMapper tableMapper = new TeamTableMapper();
                for (DataSnapshot it : dataSnapshot.getChildren()) {
                    FTeamTableModel fTeamTable = it.getValue(FTeamTableModel.class);
                    if (fTeamTable != null) {
                        // Rows are added in the order Firebase iterates the children. A child that
                        // converts or maps to null is left out, so four children with one null row
                        // produce three rows.
                        TeamTableModel teamTable = tableMapper.map(fTeamTable);
                        if (teamTable != null) {
                            list.add(teamTable);
                        }
                    }
                }
                Log.d("xxx", "onDataChange");
                // This call runs only after every child converted without a DatabaseException. One
                // bad child means the Receiver gets nothing at all for that change.
                this.callback.onResult(list);
            } catch (DatabaseException e) {
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Intrinsics.checkParameterIsNotNull(databaseError, "databaseError");
            Receiver receiver = this.callback;
            String message = databaseError.getMessage();
            // The check throws on a null message, so onFailure never receives null.
            Intrinsics.checkExpressionValueIsNotNull(message, "databaseError.message");
            receiver.onFailure(message);
        }
    }
}
