/*
 * Dialog button handler that ends the app's task. finishAffinity finishes the held activity and
 * the activities below it with the same affinity, whichever button was pressed.
 */
package app.calculator;

import android.content.DialogInterface;

import com.pelmevik.Branch_Layouts.DrawerBaseActivity;

public final class FinishAppClickListener implements DialogInterface.OnClickListener {
    public final DrawerBaseActivity activity;

    public FinishAppClickListener(DrawerBaseActivity drawerBaseActivity) {
        this.activity = drawerBaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finishAffinity();
    }
}
