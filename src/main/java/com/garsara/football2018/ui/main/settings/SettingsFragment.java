/*
 * Backs the settings screen with two buttons. Rate opens the app's store page, falling back to a
 * browser when no store app handles the market link. Feedback sends the typed text with the
 * device's ANDROID_ID through FeedbackRemoteSource, then clears the field and shows a toast
 * through its callbacks. Empty text only shows a short toast.
 */
package com.garsara.football2018.ui.main.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garsara.football2018.base.BaseFragment;
import com.garsara.football2018.data.Consumer;
import com.garsara.football2018.data.remote.firebase.source.FeedbackRemoteSource;

import vn.semicolon.football2018.R;

public final class SettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findCachedView(R.id.btnRateApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The store listing is looked up by the app's package name.
                String appId = getContext().getPackageName();
                Uri uri = Uri.parse("market://details?id=" + appId);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once left, and
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as its own task rather than inside this
                // app's.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    // Throws ActivityNotFoundException when nothing on the device handles market
                    // URIs.
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app available: open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }
            }
        });
        findCachedView(R.id.btnFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText etFeedback = (EditText) findCachedView(R.id.etFeedback);
                // The field is checked before any network call, so blank feedback never reaches
                // the remote source.
                if (!TextUtils.isEmpty(etFeedback.getText())) {
                    Context context = getContext();
                    // ANDROID_ID is sent as the sender's identifier with the feedback.
                    String android_id = Settings.Secure.getString((context != null ? context.getContentResolver() : null),
                            Settings.Secure.ANDROID_ID);
                    FeedbackRemoteSource remoteSource = new FeedbackRemoteSource();
                    remoteSource.sendFeedback(android_id, etFeedback.getText().toString(), new Consumer<Void>() {
                        // On completion the field is emptied and its hint changed to the success
                        // message, ready for new feedback.
                        @Override
                        public void onDone() {
                            ((EditText) findCachedView(R.id.etFeedback)).setText("");
                            ((EditText) findCachedView(R.id.etFeedback)).setHint(getString(R.string.feedback_success_hint));
                        }

                        @Override
                        public void onError(String error) {

                        }

                        // onValue shows the success toast; the Void value itself is not used.
                        @Override
                        public void onValue(Void data) {
                            showLongToast(getString(R.string.feedback_success));
                        }
                    });
                } else {
                    showShortToast(getString(R.string.feedback_empty));
                }
            }
        });
    }

}
