package com.garsara.football2018.data.remote.firebase;

import a.c.b.f;

import com.google.android.gms.d.c;
import com.google.android.gms.d.d;
import com.google.android.gms.d.g;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.Consumer;

public final class FirebaseDataSource<F> {
    private final FirebaseDatabase database;

    public FirebaseDataSource() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        f.a(firebaseDatabase, "FirebaseDatabase.getInstance()");
        this.database = firebaseDatabase;
    }

    /**
     * Writes child at path; callback may be null, in which case every outcome is dropped silently.
     */
    public final void writeValue(F child, String path, final Consumer<Void> callback) {
        f.b(path, "reference");
        // Three listeners are chained on one write: completion always fires, then either success
        // or failure, so a non-null callback gets onDone plus one of onValue or onError.
        this.database.a(path).a(child).a((c) new c<Void>() {
            @Override
            public final void a(g<Void> p0) {
                f.b(p0, "it");
                if (callback != null) {
                    callback.onDone();
                }
            }
        }).a((com.google.android.gms.d.e) new com.google.android.gms.d.e<Void>() {
            @Override
            public final void a(Void p0) {
                if (callback != null) {
                    callback.onValue(p0);
                }
            }
        }).a((d) new d() {
            @Override
            public final void a(Exception e) {
                // The error message may be null; it is passed through unchanged.
                f.b(e, "e");
                Consumer consumer = callback;
                if (consumer != null) {
                    consumer.onError(e.getMessage());
                }
            }
        });
    }

    /**
     * The listener stays attached until removeValueListener is called with the same instance.
     */
    public final void addValueListener(String path, ValueEventListener listener) {
        f.b(path, "reference");
        f.b(listener, "callback");
        this.database.a(path).a(listener);
    }

    public final void removeValueListener(String path, ValueEventListener listener) {
        f.b(path, "reference");
        f.b(listener, "callback");
        this.database.a(path).b(listener);
    }

    /**
     * Returns the reference so the caller can later detach the child listener from it.
     */
    public final DatabaseReference addChildListener(String path, ChildEventListener listener) {
        f.b(path, "reference");
        f.b(listener, "childCallback");
        DatabaseReference ref = this.database.a(path);
        ref.a(listener);
        f.a(ref, "ref");
        return ref;
    }
}
