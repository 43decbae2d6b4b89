/*
 * Shows the splash layout full screen and hands this activity to a started SplashThread.
 * adLifecycle is started in onCreate and again in onResume and stopped in onStop, so start runs
 * twice on first launch.
 */
package com.pelmevik.Branch_Layouts;

import app.calculator.SplashThread;

import helpers.AdLifecycle;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity{

    public AdLifecycle adLifecycle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        adLifecycle = new AdLifecycle(this);
        adLifecycle.start();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Thread thread = new SplashThread(this);
        thread.start();
    }
    @Override
    public final void onStop() {
        super.onStop();
        if (adLifecycle != null) {
            adLifecycle.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        adLifecycle.start();
    }
}
