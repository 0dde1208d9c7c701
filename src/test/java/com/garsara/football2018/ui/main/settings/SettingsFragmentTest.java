/*
 * Drives the main screen's settings tab, selected in setUp over the sample database: rating must
 * open the store's market entry or, when nothing handles that, the web page, and feedback must be
 * stored in Firebase under the device's Android ID, or only toasted about when the field is empty.
 */
package com.garsara.football2018.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.garsara.football2018.AppRunner;
import com.garsara.football2018.ui.main.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.semicolon.football2018.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Web address the rate button falls back to; the fallback test registers a browser for exactly
     * this intent.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=vn.semicolon.football2018";
    private final Application application = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        AppRunner.reset(AppRunner.SAMPLE_DB);
        main = AppRunner.start();
        ((TabLayout) main.findViewById(R.id.tlMainTabLayout)).getChildAt(3).performClick();
    }

    /**
     * Returns what a listener on /feedback/<id> has received by the time AppRunner.idle returns,
     * or null if nothing arrived or the node is empty; the empty-feedback test relies on that
     * null.
     */
    private String feedbackStored(String id) {
        // A one-element array lets the anonymous listener write a result that this method then
        // returns.
        String[] stored = new String[1];
        FirebaseDatabase.getInstance().getReference("/feedback/" + id).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stored[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AppRunner.idle();
        return stored[0];
    }

    @Test
    public void rateOpensTheMarketPage() {
        main.findViewById(R.id.btnRateApp).performClick();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=vn.semicolon.football2018", intent.getDataString());
        // getFlags must equal exactly these three flags; any other flag added to the intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                intent.getFlags());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAMarket() {
        // With checks on, Robolectric throws ActivityNotFoundException for an activity that
        // nothing resolves, so the market intent fails and the fallback runs; registering a
        // browser for only the web intent lets that one start.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        main.findViewById(R.id.btnRateApp).performClick();
        assertEquals(STORE_PAGE, shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyFeedbackOnlyToasts() {
        // Setting ANDROID_ID sets the key the feedback would be stored under, so the null read
        // below shows that no write happened.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        main.findViewById(R.id.btnFeedback).performClick();
        AppRunner.idle();
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
        assertNull(feedbackStored("device-1"));
    }

    @Test
    public void aToastAskedOfADetachedFragmentIsSkipped() {
        // A fragment made with new is never attached to an activity; both toast helpers must then
        // show nothing rather than fail.
        SettingsFragment detached = new SettingsFragment();
        detached.showShortToast("late");
        detached.toastShort("late");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void feedbackIsSentUnderTheDeviceId() {
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        EditText field = main.findViewById(R.id.etFeedback);
        field.setText("More matches please");
        main.findViewById(R.id.btnFeedback).performClick();
        AppRunner.idle();
        assertEquals("More matches please", feedbackStored("device-1"));
        // After sending, the field is cleared and its hint changes to confirm the send.
        assertEquals("", field.getText().toString());
        assertEquals("Feedback sent", field.getHint().toString());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }
}
