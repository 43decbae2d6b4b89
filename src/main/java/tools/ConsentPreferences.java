/*
 * Reads the consent mode that the consent flow stores in the app-private GDPRPrefs file; the tests
 * store "personalized" or "non_personalized".
 */
package tools;

import android.content.Context;

public final class ConsentPreferences {
    /**
     * The consent mode stored after the consent form, or "unset" when none is stored.
     */
    public static String getConsentStatus(Context context) {
        return context.getSharedPreferences("GDPRPrefs", Context.MODE_PRIVATE).getString("gdpr_consent_mode", "unset");
    }
}
