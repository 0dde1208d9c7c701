// Stand-in for the Realtime Database client's ChildEventListener: a child added, changed or
// moved, each with the previous sibling's key.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousKey);

    void onChildChanged(DataSnapshot snapshot, String previousKey);

    void onChildMoved(DataSnapshot snapshot, String previousKey);

    void onChildRemoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
