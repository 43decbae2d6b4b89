// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl.sdk;

public class d_2 {
    public static void b(d_2 target, c_2.a_2 state) {
    }
}
