/*
 * Keeps one interstitial ad for the calculator in a shared singleton. create stores the caller's
 * listener in a static field and returns the instance. load requests an ad; when it arrives, load
 * records the ad and its load time and attaches a dismissal callback. showBanner starts a new
 * request when nothing is loaded or the held ad is past MAX_AGE. Dismissal drops the ad, clears
 * both flags and then runs the stored listener, so create must have been given a listener before a
 * loaded ad is dismissed.
 */
package ads;

import android.content.Context;

import admanager.AdDismissListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen ad that may follow a calculation. There is one manager; each caller hands it the
 * listener that the ad's dismissal is to reach.
 */
public final class AdManager {
    /** Google's sample interstitial unit. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    /** An ad older than this, 55 minutes, is not shown. */
    public static final long MAX_AGE = 3300000L;

    /**
     * Static, so every create call overwrites it, and a dismissal reaches whichever caller called
     * create last.
     */
    public static AdDismissListener dismissListener;
    public static boolean isShowingAd;
    private static AdManager instance;

    public InterstitialAd ad;
    public boolean loaded;
    public long loadTime;

    public static AdManager create(AdDismissListener listener) {
        dismissListener = listener;
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void load(Context context) {
        InterstitialAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ad = interstitialAd;
                loaded = true;
                // Read by showBanner; the age is counted from the ad's arrival, not from the
                // request.
                loadTime = System.currentTimeMillis();
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A shown ad is spent; the next one is loaded before the click that may show it.
                        ad = null;
                        loaded = false;
                        isShowingAd = false;
                        dismissListener.onDismiss();
                    }
                });
            }
        });
    }

    /**
     * Makes sure a fresh ad is loaded before the click that may show it.
     */
    public void showBanner(Context context) {
        // For example, an ad that arrived 56 minutes ago is 3,360,000 ms old, above MAX_AGE, so a
        // new request starts; the old ad stays in ad until the new one arrives.
        if (!loaded || System.currentTimeMillis() - loadTime > MAX_AGE) {
            load(context);
        }
    }
}
