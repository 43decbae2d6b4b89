/*
 * Maps an activity's start and stop onto the banner's resume and pause, finding the banner afresh
 * each time in the adBanner container.
 */
package helpers;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.pelmevik.Branch_Layouts.R;

/**
 * Follows an activity's visible life for its banner: the banner runs while the activity is seen
 * and pauses when it stops. An activity without a banner has nothing to follow.
 */
public final class AdLifecycle {
    public final Activity activity;

    public AdLifecycle(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        AdView banner = banner();
        if (banner != null) {
            banner.resume();
        }
    }

    public void stop() {
        AdView banner = banner();
        if (banner != null) {
            banner.pause();
        }
    }

    private AdView banner() {
        ViewGroup container = activity.findViewById(R.id.adBanner);
        // Null when the container is missing or empty; a first child that is not an AdView would
        // fail the cast.
        return container != null && container.getChildCount() > 0 ? (AdView) container.getChildAt(0) : null;
    }
}
