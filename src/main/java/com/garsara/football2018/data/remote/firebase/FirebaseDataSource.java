/*
 * Wraps the default FirebaseDatabase so callers can write a value at a path, add or remove value
 * listeners, and attach child listeners. The type parameter F only fixes what writeValue accepts;
 * listener events go straight to the caller's own Firebase listener. Each method builds a fresh
 * reference from the path string, so removing a listener needs the same path text and the same
 * listener object that were used when adding it. The outcome of a write goes to an optional
 * Consumer.
 */
package com.garsara.football2018.data.remote.firebase;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.Consumer;

public final class FirebaseDataSource<F> {
    private final FirebaseDatabase database;

    /**
     * Takes the default app's database once per instance; the check throws if getInstance gives
     * null.
     */
    public FirebaseDataSource() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(firebaseDatabase, "FirebaseDatabase.getInstance()");
        this.database = firebaseDatabase;
    }

    /**
     * setValue replaces whatever is stored at path with child. With a non-null callback, onDone
     * runs when the task completes either way, and onValue also runs on success or onError with
     * the exception message on failure. A null callback means no reports at all.
     */
    public final void writeValue(F child, String path, final Consumer<Void> callback) {
        Intrinsics.checkParameterIsNotNull(path, "reference");
        this.database.getReference(path).setValue(child).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                Intrinsics.checkParameterIsNotNull(task, "task");
                if (callback != null) {
                    callback.onDone();
                }
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public final void onSuccess(Void result) {
                if (callback != null) {
                    callback.onValue(result);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                Consumer consumer = callback;
                if (consumer != null) {
                    consumer.onError(e.getMessage());
                }
            }
        });
    }

    public final void addValueListener(String path, ValueEventListener listener) {
        Intrinsics.checkParameterIsNotNull(path, "reference");
        Intrinsics.checkParameterIsNotNull(listener, "callback");
        this.database.getReference(path).addValueEventListener(listener);
    }

    public final void removeValueListener(String path, ValueEventListener listener) {
        Intrinsics.checkParameterIsNotNull(path, "reference");
        Intrinsics.checkParameterIsNotNull(listener, "callback");
        this.database.getReference(path).removeEventListener(listener);
    }

    /**
     * Returns the reference so the caller can detach the child listener from it later; this class
     * has no removal method for child listeners.
     */
    public final DatabaseReference addChildListener(String path, ChildEventListener listener) {
        Intrinsics.checkParameterIsNotNull(path, "reference");
        Intrinsics.checkParameterIsNotNull(listener, "childCallback");
        DatabaseReference ref = this.database.getReference(path);
        ref.addChildEventListener(listener);
        Intrinsics.checkExpressionValueIsNotNull(ref, "ref");
        return ref;
    }
}
