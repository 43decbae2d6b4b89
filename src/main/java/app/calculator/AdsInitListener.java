/*
 * Starts ad loading once the mobile ads SDK finishes initializing. The mode decides what kind of
 * object target is and which load runs. Mode 0 expects a DrawerBaseActivity, mode 1 a
 * MyApplication, and any other mode an AppLovinLifecycleObserver. The cast throws
 * ClassCastException when target does not match the mode.
 */
package app.calculator;

import android.util.Log;

import ads.AdManager;

import counter.ClickCounter;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelmevik.Branch_Layouts.DrawerBaseActivity;
import com.pelmevik.Branch_Layouts.MyApplication;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Chooses both the branch in onInitializationComplete and the cast applied to target.
     */
    public final int mode;
    public final Object target;

    public AdsInitListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                DrawerBaseActivity drawerBaseActivity = (DrawerBaseActivity) obj;
                Log.d("Drawer", "Ads initialized after GDPR consent");
                // The shared ClickCounter status is set before either load starts.
                ClickCounter.status = 1;
                drawerBaseActivity.bannerAd.load();
                // Each branch gives AdManager.create a different MultiPurposeCallback kind: 0
                // here, 3 for mode 1 and 2 for the default branch.
                AdManager.create(new MultiPurposeCallback(0)).load(drawerBaseActivity);
                return;
            case 1:
                MyApplication myApplication = (MyApplication) obj;
                AdManager.create(new MultiPurposeCallback(3)).load(myApplication);
                return;
            default:
                AppLifecycleObserver appLifecycleObserver = (AppLifecycleObserver) obj;
                AdManager.create(new MultiPurposeCallback(2)).load(appLifecycleObserver.app);
                return;
        }
    }
}
