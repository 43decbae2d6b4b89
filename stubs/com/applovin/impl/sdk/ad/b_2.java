// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public final class b_2 {
    public static Object z(e_2 ad, v4 v) {
        return v;
    }

    public static Object D(v4 v) {
        return v;
    }

    public static Object G(v4 v) {
        return v;
    }

    public static Object H(v4 v) {
        return v;
    }

    public static Object I(v4 v) {
        return v;
    }

    public static Object J(v4 v) {
        return v;
    }

    public static Object u(v4 v) {
        return v;
    }

    public static Object y(v4 v) {
        return v;
    }
}
