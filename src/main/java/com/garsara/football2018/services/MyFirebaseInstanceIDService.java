package com.garsara.football2018.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Receives Firebase token refresh callbacks; the new token is only written to the debug log and is
 * not sent anywhere else.
 */
public final class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        String s = instanceId.getToken();
        StringBuilder stringBuilder = new StringBuilder().append("Refreshed token: ");
        final String refreshedToken = s;
        Log.d("InstanceID", stringBuilder.append(refreshedToken).toString());
    }
}
