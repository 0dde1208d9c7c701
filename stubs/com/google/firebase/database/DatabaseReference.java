// Stand-in for the Realtime Database client's DatabaseReference: a(value) writes, a(listener)
// listens, b(listener) stops listening.
package com.google.firebase.database;

import com.google.android.gms.d.g;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public g<Void> a(Object value) {
        database.write(path, value);
        return new g<>(null);
    }

    public ValueEventListener a(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void b(ValueEventListener listener) {
        database.stopListening(path, listener);
    }

    public ChildEventListener a(ChildEventListener listener) {
        database.listen(path, listener);
        return listener;
    }
}
