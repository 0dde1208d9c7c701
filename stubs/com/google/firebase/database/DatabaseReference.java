// Stand-in for the Realtime Database client's DatabaseReference: setValue writes, add...Listener
// listens, removeEventListener stops listening.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /**
     * The write is made before returning and the task always succeeds, though the real client's
     * write task can fail.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return new Task<>(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
