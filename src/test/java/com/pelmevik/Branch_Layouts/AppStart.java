/*
 * Runs the real start-up once. Robolectric builds the launcher activity named in the manifest, and
 * the test waits until that activity starts its successor. It then builds the successor as the
 * main drawer activity. It prints whether the splash is finishing, the action bar title and every
 * text under the main container, and asserts nothing.
 */
package com.pelmevik.Branch_Layouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as the host: the manifest's launcher runs, hands over after
 * its splash, and what the main screen then shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Registers the androidx lifecycle initializer provider, so ProcessLifecycleOwner is set
        // up before the app's code uses it.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", waiting for its hand-over");
        Intent next;
        // Polls every 100 ms; the loop ends only once the splash has recorded a started activity.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        DrawerBaseActivity main = (DrawerBaseActivity) start(next);
        // Runs the main looper's pending work, such as queued fragment transactions, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Action bar: " + main.getSupportActionBar().getTitle());
        print(main.findViewById(R.id.container));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the intent's target class by name and checks that it is an Activity subclass,
        // because both screens are known only from intents.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Buttons and edit fields are TextViews too, so their text is printed as well; the walk is
        // depth-first in child order.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
