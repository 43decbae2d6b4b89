/*
 * Runs the consent step before ads. After consent info is updated, the consent form is shown if it
 * is required. When the form closes, the outcome is saved in the private "GDPRPrefs" preferences
 * and the mobile ads SDK is initialized with an AdsInitListener in mode 0. One object serves as
 * both listeners, so both share the activity and the ConsentInformation.
 */
package app.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.pelmevik.Branch_Layouts.DrawerBaseActivity;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final DrawerBaseActivity activity;
    public final ConsentInformation consentInformation;

    public ConsentFormDismissListener(DrawerBaseActivity activity, ConsentInformation consentInformation) {
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    /**
     * Fresh consent information is in: the form runs if it is required, and its dismissal comes here.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Context context = this.activity;
        // A form error is only logged. Consent is still recorded and ads are still initialized.
        if (formError != null) {
            Log.w("GDPR", "GDPR error: " + formError.getMessage());
        }
        // This one value decides all three stored entries: the boolean, the mode string, and
        // whether a denial timestamp is kept.
        boolean canRequestAds = this.consentInformation.canRequestAds();
        SharedPreferences.Editor edit = context.getSharedPreferences("GDPRPrefs", Context.MODE_PRIVATE).edit();
        edit.putBoolean("gdpr_consent", canRequestAds);
        edit.putString("gdpr_consent_mode", canRequestAds ? "personalized" : "non_personalized");
        if (!canRequestAds) {
            // Each dismissal without consent refreshes the denial time. It is removed once ads may
            // be requested.
            edit.putLong("gdpr_denied_time", System.currentTimeMillis());
        } else {
            edit.remove("gdpr_denied_time");
        }
        edit.apply();
        // Runs whether or not consent was given. AdsInitListener mode 0 casts this context back to
        // DrawerBaseActivity.
        MobileAds.initialize(context, new AdsInitListener(0, context));
    }
}
