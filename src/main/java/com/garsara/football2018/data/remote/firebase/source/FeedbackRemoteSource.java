/*
 * Stores one feedback string per id under /feedback/. For example, id "42" writes to /feedback/42
 * and replaces any earlier text there, then the write outcome is reported to the callback.
 */
package com.garsara.football2018.data.remote.firebase.source;

import kotlin.jvm.internal.Intrinsics;

import com.garsara.football2018.data.Consumer;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;

public final class FeedbackRemoteSource extends RemoteDataSource<String> {
    private FirebaseDataSource<String> firebase = new FirebaseDataSource<>();

    /**
     * All three arguments must be non-null; the checks throw otherwise.
     */
    public void sendFeedback(String id, String feedback, Consumer<Void> callback) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(feedback, "value");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.firebase.writeValue(feedback, "/feedback/" + id, callback);
    }
}
