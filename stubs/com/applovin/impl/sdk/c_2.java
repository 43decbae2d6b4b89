// Stand-in for a part of the AppLovin SDK (an ad service, not served here): only the members that
// the app calls, with no SDK behaviour; each converter hands its input back.
package com.applovin.impl.sdk;

public final class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 state);
    }
}
