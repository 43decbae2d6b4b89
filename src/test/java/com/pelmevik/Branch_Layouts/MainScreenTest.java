/*
 * Drives the splash and main screens the way a user would: each test starts from cleared
 * calculator state and a freshly launched DrawerBaseActivity, then taps menu items, drawer
 * entries, home cards and Back. It checks the visible fragment, dialogs and started intents. Work
 * posted to the main looper runs only when the test idles it, through idle or settleDrawer, so
 * every action is followed by one of them before any assertion.
 */
package com.pelmevik.Branch_Layouts;

import static com.pelmevik.Branch_Layouts.Screens.back;
import static com.pelmevik.Branch_Layouts.Screens.current;
import static com.pelmevik.Branch_Layouts.Screens.idle;
import static com.pelmevik.Branch_Layouts.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import java.time.Duration;

import app.calculator.DecimalFractionFragment;
import app.calculator.HomeFragment;
import app.calculator.InputFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private DrawerBaseActivity activity;

    @Before
    public void setUp() {
        // CalculatorState.mode and ClickCounter.count are static and would carry over from the
        // previous test, so they are cleared before the launch.
        Screens.reset();
        activity = Screens.launch();
    }

    private void openDrawer() {
        activity.drawerLayout.openDrawer(GravityCompat.START);
        settleDrawer();
        // Later steps assume the drawer is fully open, so the slide is settled and checked here.
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the drawer's slide to its end, a frame at a time, as drawing the screen would. */
    private void settleDrawer() {
        // 60 frames of 16 ms is just under a second; computeScroll advances the drawer's scroller
        // each frame, which nothing else calls without real drawing.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.drawerLayout.computeScroll();
        }
    }

    private static AlertDialog latestDialog() {
        // Returns the dialog shown most recently; the cast assumes it is an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void splashHandsOverToTheMainScreenAfterFiveSeconds() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup nothing has been started yet; the handover must wait.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Waits in real time, in 100 ms steps for up to ten seconds, instead of idling the looper,
        // and stops as soon as the splash is finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DrawerBaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenHasItsToolbarDrawerToggleHomeAndBanner() {
        assertSame(activity.toolbar, activity.findViewById(R.id.toolbar));
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Home", activity.toolbar.getTitle().toString());
        assertNotNull(activity.toolbar.getNavigationIcon());
        assertTrue(current(activity) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.adBanner) instanceof LinearLayout);
        // A height above 200 px shows that layout actually ran and that the home screen filled the
        // container.
        assertTrue("the home screen fills the container", activity.findViewById(R.id.container).getHeight() > 200);
    }

    @Test
    public void whyAdsDialogOpensAndDismisses() {
        shadowOf(activity).clickMenuItem(R.id.whyads);
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Why Ads", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerItemsShowHomeAndTheAdsFreeVersionThenClose() {
        // Card 3 is opened first, so choosing Home from the drawer is a real navigation rather
        // than a no-op.
        open(activity, 3);
        openDrawer();
        // Fires the navigation menu's selection listener just as a tap on the entry would.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        settleDrawer();
        assertTrue(current(activity) instanceof HomeFragment);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        openDrawer();
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_ads_free, 0);
        settleDrawer();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The ads-free entry must start a VIEW intent at the URL held in the ads_free_url string
        // resource.
        assertEquals(activity.getString(R.string.ads_free_url), intent.getDataString());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerThenStepsBackThenAsksToLeave() {
        open(activity, 1);
        openDrawer();
        // Back is handled in order: the open drawer closes first, then the back stack returns to
        // Home, and only then is the leave dialog shown.
        back(activity);
        settleDrawer();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(current(activity) instanceof InputFragment);
        back(activity);
        assertTrue(current(activity) instanceof HomeFragment);

        back(activity);
        AlertDialog stay = latestDialog();
        assertTrue(stay.isShowing());
        // The negative button keeps the activity; the positive one, pressed further down, finishes
        // it.
        stay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(stay.isShowing());
        assertFalse(activity.isFinishing());

        back(activity);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showFragmentAddsHomeWithoutBackStackAndStacksOtherScreens() {
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Index 4 adds one back-stack entry and leaves one fragment. Index 0 with HomeFragment
        // adds no entry, yet the count becomes two with Home in the container, so Home goes on top
        // of the previous screen.
        activity.showFragment(4, new DecimalFractionFragment());
        idle();
        assertEquals(entries + 1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        activity.showFragment(0, new HomeFragment());
        idle();
        assertEquals(entries + 1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(current(activity) instanceof HomeFragment);
    }

    @Test
    public void openUrlLogsWhatCannotBeOpened() {
        // Makes Robolectric throw ActivityNotFoundException when no activity resolves the intent,
        // which openUrl must catch and log under its tag.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.openUrl("nothing-opens-this:page");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("DrawerBaseActivityClass").get(0).msg.contains("goto url method Error"));
    }
}
