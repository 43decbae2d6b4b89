/*
 * Back handler for the drawer activity that tries its outcomes in a fixed order. It reads the
 * activity's public drawer and its fragment back stack, whose entries come from ScreenNavigator's
 * addToBackStack.
 */
package app;

import androidx.appcompat.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import app.calculator.DialogDismissListener;
import app.calculator.FinishAppClickListener;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;

/**
 * Back on the main screen: an open drawer closes; else the last screen opened is left; else the
 * user is asked whether to leave the app.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final DrawerBaseActivity activity;

    public BackPressHandler(DrawerBaseActivity activity) {
        // Enabled from construction, so once it is registered it takes every Back press in place
        // of the default finish.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            // The pop is queued, not done at once, so the previous screen returns only when the
            // fragment manager runs its pending work.
            fragmentManager.popBackStack();
        } else {
            // Reached only with the drawer closed and an empty back stack; the dialog's buttons
            // decide whether the app closes.
            new AlertDialog.Builder(activity)
                    .setTitle("Exit")
                    .setMessage("Do you want to close the app?")
                    .setPositiveButton("Yes", new FinishAppClickListener(activity))
                    .setNegativeButton("No", new DialogDismissListener(1))
                    .show();
        }
    }
}
