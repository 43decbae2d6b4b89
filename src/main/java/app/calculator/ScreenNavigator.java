/*
 * Swaps calculator screens in the activity's container and records each swap on the back stack, so
 * Back undoes it.
 */
package app.calculator;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelmevik.Branch_Layouts.R;

/**
 * Opens a screen of the calculator: the fragment replaces the one in the main screen's container,
 * and Back returns to it.
 */
public final class ScreenNavigator {
    public static void open(Context context, Fragment fragment) {
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        open(((FragmentActivity) context).getSupportFragmentManager(), fragment);
    }

    public static void open(FragmentManager fragmentManager, Fragment fragment) {
        // commit runs the swap later on the main thread, which is why the tests idle the looper
        // before reading the new screen.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
