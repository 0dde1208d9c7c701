// Stand-in for the push-messaging client (a service that can't be had here): logs what it is
// asked to do.
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        Log.d("FirebaseMessaging", "auto init " + enabled);
    }

    /**
     * This returns void, while the real one returns a Task.
     */
    public void subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribed to " + topic);
    }
}
