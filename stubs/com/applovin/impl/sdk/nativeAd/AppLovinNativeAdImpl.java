// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4;

public final class AppLovinNativeAdImpl {
    public static Object u(v4 v) {
        return v;
    }
}
