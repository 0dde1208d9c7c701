/*
 * Listens to /football_team/ and passes every team, converted by TeamMapper, to a Receiver as one
 * list each time the data there changes. getTeams attaches a TeamListener and keeps no handle to
 * it, so it stays registered. Unlike the match-group source, a conversion error in any child ends
 * the pass without any callback.
 */
package com.garsara.football2018.data.remote.firebase.source;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.domain.model.TeamModel;
import com.garsara.football2018.data.mapper.TeamMapper;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;
import com.garsara.football2018.data.remote.firebase.model.FTeamModel;

import java.util.ArrayList;
import java.util.List;

public final class TeamRemoteSource extends RemoteDataSource<TeamModel> {
    private FirebaseDataSource<FTeamModel> firebase = new FirebaseDataSource<>();

    public void getTeams(Receiver<List<TeamModel>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.firebase.addValueListener("/football_team/", new TeamListener(callback));
    }

    public static final class TeamListener implements ValueEventListener {
        private final Receiver callback;

        TeamListener(Receiver<List<TeamModel>> callback) {
            this.callback = callback;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
            // A snapshot that cannot be read drops the whole update.
            try {
                // The list is rebuilt on each change, so an empty node gives an empty list and
                // each delivery replaces the previous one in full.
                ArrayList list = new ArrayList();
                TeamMapper mapper = new TeamMapper();
                for (DataSnapshot it : dataSnapshot.getChildren()) {
                    FTeamModel fTeamModel = it.getValue(FTeamModel.class);
                    if (fTeamModel != null) {
                        // A null conversion or null mapping skips only that child. For example,
                        // three children with one null mapping give two teams.
                        TeamModel teamModel = mapper.map(fTeamModel);
                        if (teamModel != null) {
                            list.add(teamModel);
                        }
                    }
                }
                Log.d("xxx", "get dataa");
                // onResult sits inside the try, so when any child throws DatabaseException the
                // caller hears neither onResult nor onFailure for that change.
                this.callback.onResult(list);
            } catch (DatabaseException e) {
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Intrinsics.checkParameterIsNotNull(databaseError, "databaseError");
            Receiver receiver = this.callback;
            // The null check throws rather than passing a null message to onFailure.
            String message = databaseError.getMessage();
            Intrinsics.checkExpressionValueIsNotNull(message, "databaseError.message");
            receiver.onFailure(message);
        }
    }
}
