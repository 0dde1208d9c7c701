/*
 * Reads news strings for the app's current language from /news/<language>/. subscribeNews attaches
 * a child listener that reports additions, changes and removals to a Listener. Before calling
 * back, it turns the previousKey from Firebase into that item's text with getNewsById. getNewsById
 * reads one path through a NewsDetailListener that detaches itself after the first answer. The
 * language is read at call time, so a language switch only affects later subscriptions and
 * lookups.
 */
package com.garsara.football2018.data.remote.firebase.source;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.garsara.football2018.data.FootballData;
import com.garsara.football2018.data.Listener;
import com.garsara.football2018.data.Receiver;
import com.garsara.football2018.data.remote.RemoteDataSource;
import com.garsara.football2018.data.remote.firebase.FirebaseDataSource;

public final class NewsRemoteSource extends RemoteDataSource<String> {
    private FirebaseDataSource<String> firebase = new FirebaseDataSource<>();

    // Follows the news of the current language; for added or changed items the
    // item named by the previous key is looked up and passed along with the child.
    public void subscribeNews(final Listener<String> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The reference returned by addChildListener is not kept here, so this class has no way to
        // detach the subscription.
        this.firebase.addChildListener("/news/" + FootballData.Companion.getInstance().getLanguage() + "/", new ChildEventListener() {
            @Override
            public void onChildAdded(final DataSnapshot snapshot, String previousKey) {
                Intrinsics.checkParameterIsNotNull(snapshot, "snapshot");
                final String child = snapshot.getValue(String.class);
                // previousKey is null for the first child in order, which is reported at once with
                // no previous text.
                if (previousKey == null) {
                    callback.onAdded(child, null);
                    Log.d("xxx", "onChildAdded: child = " + snapshot.getValue(String.class) + " prev: null");
                    return;
                }
                // The callback waits for the asynchronous lookup, so added items can reach the
                // Listener in a different order than Firebase raised them.
                NewsRemoteSource.this.getNewsById(previousKey, new Receiver<String>() {
                    @Override
                    public void onResult(String result) {
                        if (result != null) {
                            callback.onAdded(child, result);
                            Log.d("xxx", "onChildAdded: child = " + snapshot.getValue(String.class) + " prev: " + result);
                            return;
                        }
                        // A predecessor with no string value still lets the child through, with
                        // null in its place.
                        callback.onAdded(child, null);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Only the parameter check runs here, and the child is not reported on
                        // this path.
                        Intrinsics.checkParameterIsNotNull(error, "message");
                    }
                });
            }

            @Override
            public void onChildChanged(final DataSnapshot snapshot, String previousKey) {
                Intrinsics.checkParameterIsNotNull(snapshot, "snapshot");
                final String child = snapshot.getValue(String.class);
                if (previousKey == null) {
                    callback.onChanged(child, null);
                } else {
                    NewsRemoteSource.this.getNewsById(previousKey, new Receiver<String>() {
                        @Override
                        public void onResult(String result) {
                            // Unlike onChildAdded, a change whose predecessor has no string value
                            // is not reported at all.
                            if (result != null) {
                                callback.onChanged(child, result);
                                Log.d("xxx", "onChildChanged: child = " + snapshot.getValue(String.class) + " prev: " + result);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            Intrinsics.checkParameterIsNotNull(error, "message");
                        }
                    });
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousKey) {
                Intrinsics.checkParameterIsNotNull(snapshot, "snapshot");
                Log.d("xxx", "onChildMoved: child = " + snapshot.getValue(String.class) + " prev: " + previousKey);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Cancellation is only logged; the Listener receives no error callback.
                Intrinsics.checkParameterIsNotNull(error, "error");
                Log.d("xxx", "onCancelled");
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                Intrinsics.checkParameterIsNotNull(snapshot, "snapshot");
                String value = snapshot.getValue(String.class);
                // Removals whose value is missing or not a string are skipped, because the removed
                // text is what identifies the item to the Listener.
                if (value != null) {
                    callback.onRemoved(value);
                    Log.d("xxx", "onChildRemoved: child = " + snapshot.getValue(String.class));
                }
            }
        });
    }

    public void getNewsById(String id, Receiver<String> callback) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The lookup path has the same language prefix as subscribeNews, so ids are only
        // meaningful within one language. The value is read once: the listener goes after its answer.
        String path = "/news/" + FootballData.Companion.getInstance().getLanguage() + "/" + id;
        this.firebase.addValueListener(path, new NewsDetailListener(callback, this.firebase, path));
    }

    /**
     * Holds the data source and the exact path string it was registered with, so it can remove
     * itself.
     */
    public static final class NewsDetailListener implements ValueEventListener {
        private final Receiver callback;
        private final FirebaseDataSource<String> firebase;
        private final String path;

        NewsDetailListener(Receiver<String> callback, FirebaseDataSource<String> firebase, String path) {
            this.callback = callback;
            this.firebase = firebase;
            this.path = path;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            Intrinsics.checkParameterIsNotNull(snapshot, "snapshot");
            // Removing before delivering makes this one-shot. Otherwise every later change to the
            // item would call the Receiver again, and one listener per lookup would stay attached.
            this.firebase.removeValueListener(path, this);
            this.callback.onResult(snapshot.getValue(String.class));
        }

        @Override
        public void onCancelled(DatabaseError error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            this.firebase.removeValueListener(path, this);
            // A cancelled read goes out through onResult with this fixed text, so subscribeNews
            // treats that text as the previous item's value.
            this.callback.onResult("read data failed");
        }
    }
}
