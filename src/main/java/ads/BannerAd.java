/*
 * Builds a fresh AdView on every load, puts it into the given container as its only child and
 * requests a banner for it.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAd {
    /** Google's sample banner unit. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    public final Activity activity;
    public final LinearLayout container;

    public BannerAd(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Puts a banner into the container, in place of any earlier one, and loads it.
     */
    public void load() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        // Clearing first keeps a single banner in the container, which is the child 0 that
        // AdLifecycle reads when the container is the adBanner view.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
