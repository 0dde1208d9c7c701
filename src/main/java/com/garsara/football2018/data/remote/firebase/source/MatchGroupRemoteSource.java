/*
 * Listens to /matching/ and turns each child into a MatchGroupModel through MatchGroupMapper. The
 * caller gets the whole list each time the data changes. getMatchGroups registers a
 * MatchGroupListener and keeps no handle to it, so the listener stays attached and the Receiver
 * may be called many times. A cancelled read sends the database error message to onFailure
 * instead.
 */
package com.garsara.football2018.data.remote.firebase.source;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.domain.model.MatchGroupModel;
import com.garsara.football2018.data.mapper.MatchGroupMapper;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;
import com.garsara.football2018.data.remote.firebase.model.FMatchGroupModel;

import java.util.ArrayList;
import java.util.List;

public final class MatchGroupRemoteSource extends RemoteDataSource<MatchGroupModel> {
    private FirebaseDataSource<FMatchGroupModel> firebase = new FirebaseDataSource<>();

    public void getMatchGroups(Receiver<List<MatchGroupModel>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.firebase.addValueListener("/matching/", new MatchGroupListener(callback));
    }

    public static final class MatchGroupListener implements ValueEventListener {
        private final Receiver callback;

        MatchGroupListener(Receiver<List<MatchGroupModel>> callback) {
            this.callback = callback;
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
            // The list is rebuilt from scratch on each change, so every delivery is a full
            // replacement rather than a delta. A node with no children gives an empty list.
            ArrayList list = new ArrayList();
            MatchGroupMapper matchMapper = new MatchGroupMapper();
            for (DataSnapshot it : dataSnapshot.getChildren()) {
                // Entries that cannot be read as a match group are skipped.
                try {
                    FMatchGroupModel matchGroupModel = it.getValue(FMatchGroupModel.class);
                    if (matchGroupModel != null) {
                        // Children whose conversion or mapping gives null are dropped. For
                        // example, five children with one of them null after mapping give a list
                        // of four.
                        MatchGroupModel matchGroup = matchMapper.map(matchGroupModel);
                        if (matchGroup != null) {
                            list.add(matchGroup);
                        }
                    }
                } catch (DatabaseException e) {
                }
            }
            Log.d("xxx", "onDataChange");
            this.callback.onResult(list);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // The message check throws if Firebase reports a null message, so onFailure is only
            // ever called with a string.
            Intrinsics.checkParameterIsNotNull(databaseError, "databaseError");
            Receiver receiver = this.callback;
            String message = databaseError.getMessage();
            Intrinsics.checkExpressionValueIsNotNull(message, "databaseError.message");
            receiver.onFailure(message);
        }
    }
}
