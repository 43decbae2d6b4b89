/*
 * Robolectric tests of the ad flow. They cover stored consent and the consent form deciding when
 * ads start, and the calculation count deciding when AdManager's interstitial comes before the
 * results. They also cover InterstitialManager's ad shown when the user returns to the activity.
 * Each test resets the screens and clears the singleton and the static counters by hand, because
 * they are static.
 */
package com.pelmevik.Branch_Layouts;

import static com.pelmevik.Branch_Layouts.Screens.back;
import static com.pelmevik.Branch_Layouts.Screens.current;
import static com.pelmevik.Branch_Layouts.Screens.idle;
import static com.pelmevik.Branch_Layouts.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ads.AdManager;
import ads.InterstitialManager;
import app.calculator.AppLifecycleObserver;
import app.calculator.InputFragment;
import app.calculator.MultiPurposeCallback;
import app.calculator.ShapeResultFragment;
import counter.ClickCounter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * 24·60·60 = 86,400 fits an int, and the 1000L makes the final product a long: 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private AdManager manager;

    @Before
    public void setUp() {
        Screens.reset();
        // Off by default; consentFormDismissalStoresTheAnswerAndStartsAds turns it on to get a
        // personalized answer.
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).canRequestAds = false;
        // This also sets the static listener to null, so a dismissal can only be simulated after a
        // screen has passed its own listener to create.
        manager = AdManager.create(null);
        manager.ad = null;
        manager.loaded = false;
        AdManager.isShowingAd = false;
        // Status 0 means ads have not started loading, so each test begins as if none had loaded.
        ClickCounter.status = 0;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GDPRPrefs", Context.MODE_PRIVATE);
    }

    private static boolean bannerLoaded(DrawerBaseActivity activity) {
        ViewGroup container = activity.findViewById(R.id.adBanner);
        // A loaded banner means exactly one child, an AdView, which is how BannerAd.load leaves
        // the container.
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView;
    }

    /**
     * Fills D and H, the two fields mode 1 needs, clicks calculate and idles so the queued screen
     * change has run.
     */
    private void calculateMode1(InputFragment input) {
        input.binding.inputD.setText("100");
        input.binding.inputH.setText("50");
        input.binding.calculateButton.performClick();
        idle();
    }

    @Test
    public void appStartInitialisesAdsOnlyWithStoredConsentAndWatchesTheProcess() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        // No consent mode is stored, so ConsentPreferences reports "unset" and no ad loads; the
        // process lifecycle observer is still added.
        app.onCreate();
        assertFalse(manager.loaded);
        assertEquals(observers + 1, process.getObserverCount());
        prefs().edit().putString("gdpr_consent_mode", "personalized").commit();
        app.onCreate();
        assertTrue(manager.loaded);

        manager.loaded = false;
        AppLifecycleObserver observer = new AppLifecycleObserver(app);
        // The observer's first start loads nothing; only its second start does.
        observer.onStart(ProcessLifecycleOwner.get());
        assertFalse(manager.loaded);
        observer.onStart(ProcessLifecycleOwner.get());
        assertTrue(manager.loaded);
    }

    @Test
    public void consentFormDismissalStoresTheAnswerAndStartsAds() {
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).canRequestAds = true;
        // A stale denial time, so the test can check that a personalized answer removes it.
        prefs().edit().putLong("gdpr_denied_time", 1L).commit();
        DrawerBaseActivity activity = Screens.launch();
        // With canRequestAds true the answer counts as consent: the flag, the personalized mode,
        // no denial time, a banner, a loaded interstitial and status 1.
        assertTrue(prefs().getBoolean("gdpr_consent", false));
        assertEquals("personalized", prefs().getString("gdpr_consent_mode", null));
        assertFalse(prefs().contains("gdpr_denied_time"));
        assertTrue(bannerLoaded(activity));
        assertTrue(manager.loaded);
        assertEquals(1, ClickCounter.status);

        prefs().edit().clear().commit();
        // With canRequestAds false the answer is stored as non_personalized, with a denial time no
        // earlier than before.
        UserMessagingPlatform.getConsentInformation(activity).canRequestAds = false;
        long before = System.currentTimeMillis();
        Screens.launch();
        assertFalse(prefs().getBoolean("gdpr_consent", true));
        assertEquals("non_personalized", prefs().getString("gdpr_consent_mode", null));
        assertTrue(prefs().getLong("gdpr_denied_time", 0) >= before);
    }

    @Test
    public void aDenialUnderTwoDaysOldLoadsAdsWithoutAskingAndAnOlderOneAsksAgain() {
        long dayAgo = System.currentTimeMillis() - DAY;
        // A denial one day old is within two days, so the launch must not ask again; the stored
        // time stays exactly dayAgo, and ads load anyway.
        prefs().edit().putString("gdpr_consent_mode", "non_personalized").putLong("gdpr_denied_time", dayAgo).commit();
        DrawerBaseActivity activity = Screens.launch();
        assertEquals(dayAgo, prefs().getLong("gdpr_denied_time", 0));
        assertTrue(bannerLoaded(activity));
        assertTrue(manager.loaded);

        // With the mode still stored but no denial time, the launch records no new denial time.
        prefs().edit().remove("gdpr_denied_time").commit();
        Screens.launch();
        assertFalse(prefs().contains("gdpr_denied_time"));

        // Three days is past the limit, so the form shows again and stores a fresh time. The time
        // must exceed threeDaysAgo + 2 days, which is one day ago, and any time from this launch
        // does.
        long threeDaysAgo = System.currentTimeMillis() - 3 * DAY;
        prefs().edit().putLong("gdpr_denied_time", threeDaysAgo).commit();
        Screens.launch();
        assertTrue(prefs().getLong("gdpr_denied_time", 0) > threeDaysAgo + 2 * DAY);
    }

    @Test
    public void aFailedConsentRequestIsLogged() {
        // The FormError's message is logged after the "GDPR request error: " prefix, as the first
        // entry under tag "GDPR".
        new MultiPurposeCallback(1).onConsentInfoUpdateFailure(new FormError(1, "no network"));
        assertEquals("GDPR request error: no network", ShadowLog.getLogsForTag("GDPR").get(0).msg);
    }

    @Test
    public void everySecondCalculationShowsTheAdAndTheResultsFollowItsDismissal() {
        DrawerBaseActivity activity = Screens.launch();
        InputFragment input = open(activity, 1);
        // Count 1: no ad, and the results open at once.
        calculateMode1(input);
        assertEquals(1, ClickCounter.count);
        assertTrue(current(activity) instanceof ShapeResultFragment);
        back(activity);

        InterstitialAd ad = manager.ad;
        calculateMode1((InputFragment) current(activity));
        assertEquals(2, ClickCounter.count);
        // Count 2 shows the ad and holds the results back, so the input screen stays until
        // dismissal.
        assertTrue(AdManager.isShowingAd);
        assertTrue(current(activity) instanceof InputFragment);
        // Calls AdManager's dismissal callback by hand; it clears isShowingAd and runs the
        // listener that opens the results.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        idle();
        assertFalse(AdManager.isShowingAd);
        assertTrue(current(activity) instanceof ShapeResultFragment);

        back(activity);
        // After a third calculation, coming back to the input screen has already requested the
        // next ad.
        calculateMode1((InputFragment) current(activity));
        back(activity);
        assertTrue("the input screen loads the ad that the next calculation may show", manager.loaded);
    }

    @Test
    public void aStaleOrMissingAdIsSkippedAndTheCountStepsBack() {
        DrawerBaseActivity activity = Screens.launch();
        InputFragment input = open(activity, 1);
        // Preset so this calculation counts as the second, the one that would show an ad.
        ClickCounter.count = 1;
        // One minute past MAX_AGE: the ad was loaded 3,360,000 ms ago.
        manager.loadTime = System.currentTimeMillis() - AdManager.MAX_AGE - 60000;
        calculateMode1(input);
        assertFalse(AdManager.isShowingAd);
        // The count would reach 2; with the stale ad skipped it steps back to 1, and the results
        // open without waiting.
        assertEquals(1, ClickCounter.count);
        assertTrue(current(activity) instanceof ShapeResultFragment);

        back(activity);
        // A missing ad is skipped in the same way and again leaves the count at 1.
        manager.ad = null;
        calculateMode1((InputFragment) current(activity));
        assertFalse(AdManager.isShowingAd);
        assertEquals(1, ClickCounter.count);
        assertTrue(current(activity) instanceof ShapeResultFragment);
    }

    @Test
    public void returningShowsTheLoadedInterstitialUntilItIsDismissed() {
        DrawerBaseActivity activity = Screens.launch();
        InterstitialManager interstitial = activity.interstitialAd;
        // Nothing is loaded at launch; the first stop's release requests the ad.
        assertFalse(interstitial.isLoaded());
        Screens.controller.pause().stop();
        assertTrue(interstitial.isLoaded());
        // Returning with an ad loaded shows it.
        Screens.controller.restart().resume();
        assertTrue(interstitial.isShowing);

        InterstitialAd shown = interstitial.interstitialAd;
        // A second return while the ad is still up keeps the same ad, since release returns early
        // when one is loaded.
        Screens.controller.pause().stop().restart().resume();
        assertSame(shown, interstitial.interstitialAd);
        shown.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertFalse(interstitial.isShowing);

        // With AdManager's ad marked as showing, the return still loads a fresh interstitial on
        // stop but does not show it.
        AdManager.isShowingAd = true;
        Screens.controller.pause().stop().restart().resume();
        assertTrue(interstitial.isLoaded());
        assertFalse(interstitial.isShowing);
    }
}
