/*
 * Re-runs MobileAds initialization each time the observed lifecycle returns to the started state,
 * skipping the very first start. Every other lifecycle callback does nothing.
 */
package app.calculator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.pelmevik.Branch_Layouts.MyApplication;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Cleared on the first onStart, so only later starts reach the initialize call.
     */
    public boolean firstStart = true;
    public final MyApplication app;

    /**
     * Creates a new observer for the given app.
     */
    public AppLifecycleObserver(MyApplication app) {
        this.app = app;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (firstStart) {
            firstStart = false;
        } else {
            // Passes the application as the context, and hands the listener this observer along
            // with the code 2.
            MobileAds.initialize(
                    app,
                    new AdsInitListener(2, this)
            );
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
