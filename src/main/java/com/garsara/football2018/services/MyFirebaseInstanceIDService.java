/*
 * Logs a fresh Firebase instance ID token whenever Firebase reports that the token has been
 * refreshed. The token is only written to the debug log and is not stored or sent anywhere.
 */
package com.garsara.football2018.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public final class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        String refreshedToken = instanceId.getToken();
        Log.d("InstanceID", "Refreshed token: " + refreshedToken);
    }
}
