package com.garsara.football2018.data.remote.firebase.source;

import a.c.b.f;

import com.garsara.football2018.data.Consumer;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;

public final class FeedbackRemoteSource extends RemoteDataSource<String> {
    private FirebaseDataSource<String> firebase = new FirebaseDataSource<>();

    /**
     * Each id maps to one node, so sending again with the same id overwrites the earlier feedback.
     */
    public void sendFeedback(String id, String feedback, Consumer<Void> callback) {
        f.b(id, "id");
        f.b(feedback, "value");
        f.b(callback, "callback");
        this.firebase.writeValue(feedback, "/feedback/" + id, callback);
    }
}
