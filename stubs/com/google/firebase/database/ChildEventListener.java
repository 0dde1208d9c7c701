// Stand-in for the Realtime Database client's ChildEventListener: a added, b changed, c moved,
// each with the previous sibling's key.
package com.google.firebase.database;

public interface ChildEventListener {
    void a(DataSnapshot snapshot, String previousKey);

    void b(DataSnapshot snapshot, String previousKey);

    void c(DataSnapshot snapshot, String previousKey);

    void onChildRemoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
