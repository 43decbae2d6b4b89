// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl;

public final class j3_2 {
    public static Object b(Long value) {
        return value;
    }
}
