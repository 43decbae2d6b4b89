/*
 * Keeps one interstitial for the activity's return. release requests an ad on each stop unless one
 * is held, and that ad stays until InterstitialCallback drops it on dismissal.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen ad shown when the user comes back to the activity.
 */
public final class InterstitialManager {
    public final Activity activity;
    /**
     * Non-null means loaded; in this class it is set only by the load callback.
     */
    public InterstitialAd interstitialAd;
    public boolean isShowing;

    public InterstitialManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    /**
     * Runs on every stop: unless an ad is already loaded, one is loaded for the return.
     */
    public void release() {
        // This also returns while a shown ad is not yet dismissed, so the ad on screen is never
        // replaced by a newer load.
        if (isLoaded()) {
            return;
        }
        InterstitialAd.load(activity, AdManager.AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
