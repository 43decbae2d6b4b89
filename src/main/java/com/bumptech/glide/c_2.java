package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelmevik.Branch_Layouts.R;

/**
 * Opens a screen of the calculator: the fragment replaces the one in the main screen's container,
 * and Back returns to it.
 */
public final class c_2 {
    public static void x(Context context, Fragment fragment) {
        x(((FragmentActivity) context).getSupportFragmentManager(), fragment);
    }

    public static void x(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
