/*
 * Gathers several unrelated callbacks around one delegate object. Each callback casts the delegate
 * to the type its own interface needs. The input-method commit handler expects a View, drawer
 * navigation expects a DrawerBaseActivity, and ad dismissal expects an InputFragment. The two SDK
 * hooks forward the delegate to static SDK methods. The delegate's real type must match the
 * interface the caller uses.
 */
package app.calculator;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import admanager.AdDismissListener;

import com.applovin.impl.v4;
import com.google.android.material.navigation.NavigationView;
import com.pelmevik.Branch_Layouts.DrawerBaseActivity;
import com.pelmevik.Branch_Layouts.R;

import functions.Transform;

public final class ContentCommitCallback implements InputConnectionCompat.OnCommitContentListener, NavigationView.OnNavigationItemSelectedListener, AdDismissListener, Transform, com.applovin.impl.sdk.c_2.b_2 {
    /**
     * The type is not checked on construction. A mismatch only shows up as a ClassCastException at
     * the first callback that casts it.
     */
    public final Object delegate;
    public ContentCommitCallback(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 state) {
        // Forwards the state together with the delegate to a static SDK method.
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.delegate, state);
    }

    public final boolean onCommitContent(InputContentInfoCompat holder, int flags, Bundle bundle) {
        // Flag bit 1 asks for read permission on the content URI. On API 25 and above the
        // permission is requested first, and the content info is put into a copy of the extras, so
        // the caller's bundle is left unchanged.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                holder.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without the permission the content is refused, not passed on to the view.
                return false;
            }
            Parcelable parcelable = (Parcelable) holder.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(holder.getDescription(), new ClipData.Item(holder.getContentUri()));
        // Source 2 marks the content as coming from the input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume. True means everything
        // was taken; false means something remained.
        return ViewCompat.performReceiveContent((View) this.delegate, builder.build()) == null;
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.e_2) this.delegate, (v4) obj);
    }

    /**
     * The drawer's choice: Home shows the home screen, Ads Free Version opens its store page; the
     * drawer then closes.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        DrawerBaseActivity activity = (DrawerBaseActivity) this.delegate;
        if (item.getItemId() == R.id.nav_home) {
            activity.showFragment(0, new HomeFragment());
        } else if (item.getItemId() == R.id.nav_ads_free) {
            activity.openUrl(activity.getString(R.string.ads_free_url));
        }
        // The drawer closes for any item, including ones matching neither id, and the item is
        // always reported as handled.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onDismiss() {
        InputFragment inputFragment = (InputFragment) this.delegate;
        // Once the ad is dismissed, the shape result screen opens from the input fragment's parent
        // fragment manager.
        ScreenNavigator.open(inputFragment.getParentFragmentManager(), new ShapeResultFragment());
    }
}
