/*
 * One class serves as many callbacks, with kind choosing the behaviour inside each interface
 * method. AdsInitListener passes kinds 0, 2 and 3 to AdManager.create. apply maps kinds 11 and 13
 * to 24 to static SDK functions. notifyListener maps kinds 4 to 7 to listener events. Consent
 * update failures are only logged, and dismissal does nothing for any kind.
 */
package app.calculator;

import android.util.Log;

import admanager.AdDismissListener;

import callbacks.SharedCallback;

import com.applovin.impl.a3_2;
import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import functions.Transform;

import listeners.ListenerNotification;
import listeners.StateListener;
import listeners.StateSource;

public final class MultiPurposeCallback implements AdDismissListener, ConsentInformation.OnConsentInfoUpdateFailureListener, ListenerNotification, Transform, h3_2.a_2, SharedCallback {
    /**
     * Which kinds make sense depends on the interface being called. apply and notifyListener send
     * unmatched kinds to their default branch.
     */
    public final int kind;

    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        // Forwards the same way for every kind. The argument must be a Long.
        return j3_2.b((Long) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a v4 for every kind, or the cast throws.
        v4 v = (v4) obj;
        switch (kind) {
            case 11:
                return a3_2.h(v);
            case 13:
                return q2_2.u(v);
            case 14:
                return q2_2.y(v);
            case 15:
                return q2_2.x(v);
            case 16:
                return q2_2.v(v);
            case 17:
                return q2_2.w(v);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.H(v);
            case 19:
                return com.applovin.impl.sdk.ad.b_2.I(v);
            case 20:
                return com.applovin.impl.sdk.ad.b_2.u(v);
            case 21:
                return com.applovin.impl.sdk.ad.b_2.y(v);
            case 22:
                return com.applovin.impl.sdk.ad.b_2.G(v);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.D(v);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.J(v);
            // Kinds not listed above, such as 12 or anything below 11, reach this native-ad
            // function.
            default:
                return AppLovinNativeAdImpl.u(v);
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The failure is only logged, and nothing retries the request.
        Log.w("GDPR", "GDPR request error: " + formError.getMessage());
    }

    @Override
    public final void onDismiss() {
        // No kind reacts to the dismissal.
    }

    @Override
    public final void notifyListener(StateListener listener, StateSource source) {
        switch (this.kind) {
            case 4:
                listener.onStart(source);
                return;
            case 5:
                listener.onEnd(source);
                return;
            case 6:
                listener.onCancel(source);
                return;
            case 7:
                listener.onPause();
                return;
            // Kind 8 and every kind not handled above deliver onResume.
            default:
                listener.onResume();
                return;
        }
    }
}
