// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl;

public final class q2_2 {
    public static Object u(v4 v) {
        return v;
    }

    public static Object v(v4 v) {
        return v;
    }

    public static Object w(v4 v) {
        return v;
    }

    public static Object x(v4 v) {
        return v;
    }

    public static Object y(v4 v) {
        return v;
    }
}
