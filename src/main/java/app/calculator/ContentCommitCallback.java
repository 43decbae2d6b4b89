package app.calculator;

import content.ContentInfoBuilder;
import content.LegacyContentInfoBuilder;
import content.ViewHelper;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import admanager.AdDismissListener;

import com.applovin.impl.v4;

import compat.CompatWrapper;

import functions.Transform;

import ime.ImeContentInfo;

import input.CommitContentListener;

import widget.EditTextView;

/**
 * The type of delegate depends on the method called. Each method casts it differently, so an
 * instance works only for the role it was built for.
 */
public final class ContentCommitCallback implements CommitContentListener, AdDismissListener, Transform, com.applovin.impl.sdk.c_2.b_2 {
    public final Object delegate;
    public ContentCommitCallback(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 state) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.delegate, state);
    }

    public final boolean onCommitContent(CompatWrapper holder, int flags, Bundle bundle) {
        // Bit 1 of flags asks for read permission on the content URI (API 25+). If the request
        // fails, the content is rejected and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ImeContentInfo) holder.wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ImeContentInfo) holder.wrapped).getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied so adding the extra doesn't change it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ImeContentInfo info = (ImeContentInfo) holder.wrapped;
        ClipData clipData = new ClipData(((ImeContentInfo) holder.wrapped).getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Source 2 marks the content as coming from the input method, on both the platform and
            // legacy builders.
            builder = new CompatWrapper(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part nobody consumed. null means everything was taken,
        // so true is returned.
        return ViewHelper.performReceiveContent((EditTextView) this.delegate, builder.build()) == null;
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.e_2) this.delegate, (v4) obj);
    }

    @Override
    public final void onDismiss() {
        InputFragment inputFragment = (InputFragment) this.delegate;
        com.bumptech.glide.c_2.x(inputFragment.getParentFragmentManager(), new ShapeResultFragment());
    }
}
