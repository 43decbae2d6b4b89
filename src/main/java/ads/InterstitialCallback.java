/*
 * Ends the showing of an InterstitialManager's ad when the user dismisses it, by resetting the
 * manager's public fields directly.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows the ad that a manager shows; kind names the showing (1: on the user's return).
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialManager manager;

    public InterstitialCallback(int kind, InterstitialManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The showing ends, and a shown ad is spent.
        manager.isShowing = false;
        // A null ad makes isLoaded false, so the manager's next release requests a fresh ad.
        manager.interstitialAd = null;
    }
}
