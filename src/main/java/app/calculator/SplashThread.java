/*
 * Holds a splash activity for five seconds on a background thread, then starts the drawer activity
 * and finishes the splash.
 */
package app.calculator;

import android.content.Intent;
import android.util.Log;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;
import com.pelmevik.Branch_Layouts.SplashActivity;

public final class SplashThread extends Thread {
    public final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            try {
                // Waits 5000 ms; an interruption is only logged, and the finally block still moves
                // on.
                Thread.sleep(5000);
            } catch (Exception ex) {
                Log.e("DrawerBaseActivity", "Splash Delay error", ex);
            }
        } finally {
            // The main screen opens even if the delay fails
            activity.startActivity(new Intent(activity, DrawerBaseActivity.class));
            activity.finish();
        }
    }
}
