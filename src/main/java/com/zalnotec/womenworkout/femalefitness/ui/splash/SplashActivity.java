/*
 * Builds the SplashScreen, aims it at MainActivity and stores a BillingManager that wraps a
 * SplashAdListener as its finishCallback. That same object is released when the activity is
 * destroyed.
 */
package com.zalnotec.womenworkout.femalefitness.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.splash.SplashAdListener;
import app.splash.SplashScreen;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;

/**
 * Launcher: shows the splash layout while billing starts, then SplashAdListener opens MainActivity
 * after the splash delay.
 */
public class SplashActivity extends AppCompatActivity {
    private SplashScreen splashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashScreen = new SplashScreen(this);
        splashScreen.nextActivity = MainActivity.class;
        setContentView(splashScreen.rootView);
        splashScreen.finishCallback = new BillingManager(this, new SplashAdListener(splashScreen));
    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns finishCallback, so it is non-null by the time onDestroy runs.
        splashScreen.finishCallback.release();
        super.onDestroy();
    }
}
