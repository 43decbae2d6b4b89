// Stand-in for Google's User Messaging Platform (an ad-consent service, not served here).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * The flag is ignored here, while UMP sends it with the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
