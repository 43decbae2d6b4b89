/*
 * Static helpers shared by the screen tests. launch builds the activity and keeps its controller,
 * and idle advances the main looper so posted work, fragment transactions and dialogs complete.
 * The rest press Back, tap home cards, read input fields and list result rows. reset must run
 * before launch, because it clears static state that would otherwise leak from one test into the
 * next.
 */
package com.pelmevik.Branch_Layouts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.calculator.InputFragment;
import app.calculator.ShapeResultFragment;
import counter.ClickCounter;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import state.CalculatorState;

/** Drives the main screen as a user would, for the tests. */
final class Screens {
    /**
     * Overwritten by every launch, so it always refers to the most recent activity.
     */
    static ActivityController<DrawerBaseActivity> controller;

    static DrawerBaseActivity launch() {
        controller = Robolectric.buildActivity(DrawerBaseActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        // Advances the main looper's clock by one second and runs everything that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits up to five seconds for Glide to put a picture into the view. */
    static boolean shows(ImageView view) throws InterruptedException {
        // Image loading finishes off the main thread and delivers on the main looper, so each
        // round sleeps 50 ms and then idles, for up to 100 rounds.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return view.getDrawable() != null;
    }

    /** Presses Back. */
    static void back(DrawerBaseActivity activity) {
        // Goes through the dispatcher, so the registered callbacks (drawer, back stack, leave
        // dialog) handle it as they would a real key press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    static Fragment current(DrawerBaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the home screen's card for this chart. */
    static InputFragment open(DrawerBaseActivity activity, int mode) {
        // Card ids are looked up by name, so mode 3 finds card3. An unknown name gives 0, and
        // findViewById then returns null.
        int card = activity.getResources().getIdentifier("card" + mode, "id", activity.getPackageName());
        activity.findViewById(card).performClick();
        idle();
        // The cast fails if the tap did not put an InputFragment into the container.
        return (InputFragment) current(activity);
    }

    /** The fields in the order D, H, R, S, T, U, A. */
    static EditText[] fields(InputFragment input) {
        return new EditText[] {input.binding.inputD, input.binding.inputH, input.binding.inputR, input.binding.inputS,
                input.binding.inputT, input.binding.inputU, input.binding.inputA};
    }

    /** Taps Calculate as the first calculation of a run, which no ad follows. */
    static void calculate(InputFragment input) {
        // Zeroing the counter makes this click the first of a run.
        ClickCounter.count = 0;
        input.binding.calculateButton.performClick();
        idle();
    }

    static List<String> lines(ShapeResultFragment result) {
        ListAdapter adapter = result.binding.resultList.getAdapter();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf turns a null item into "null" instead of throwing.
            lines.add(String.valueOf(adapter.getItem(i)));
        }
        return lines;
    }

    static void reset() {
        CalculatorState.mode = 0;
        ClickCounter.count = 0;
    }
}
