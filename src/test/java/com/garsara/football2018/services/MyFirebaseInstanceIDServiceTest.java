/*
 * Starts MyFirebaseInstanceIDService under Robolectric, calls onTokenRefresh directly, and expects
 * the first InstanceID log message to carry FirebaseInstanceId's current token.
 */
package com.garsara.football2018.services;

import static org.junit.Assert.assertEquals;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // get(0) requires the token message to be the first one logged under that tag.
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag("InstanceID").get(0).msg);
    }
}
