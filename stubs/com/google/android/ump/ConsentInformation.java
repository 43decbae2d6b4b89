// Stand-in for Google's User Messaging Platform (an ad-consent service, not served here): every
// update succeeds, and no user answers a form, so ads may not be requested until a test sets
// canRequestAds.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    /**
     * A public field that tests can set; in UMP, ConsentInformation is an interface offering only
     * canRequestAds().
     */
    public boolean canRequestAds;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
