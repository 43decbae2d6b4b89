/*
 * At process start, MobileAds is initialized only when the stored consent status is "personalized"
 * or "non_personalized", so an "unset" status skips it; a process-wide lifecycle observer is
 * registered in every case.
 */
package com.pelmevik.Branch_Layouts;

import app.calculator.AdsInitListener;
import app.calculator.AppLifecycleObserver;

import tools.ConsentPreferences;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        String status = ConsentPreferences.getConsentStatus(this);
        if ("personalized".equals(status) || "non_personalized".equals(status)) {
            MobileAds.initialize(this, new AdsInitListener(1, this));
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

}
