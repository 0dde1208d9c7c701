/*
 * Shows nothing itself; as soon as it is created it forwards to the main screen.
 */
package com.garsara.football2018.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garsara.football2018.ui.main.MainActivity;

public final class SplashActivity extends AppCompatActivity {
    private final void startMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startMainActivity();
    }
}
