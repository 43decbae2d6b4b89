/*
 * Main screen of the app. It sets up the layout, the ad objects and the navigation drawer, then
 * uses the stored consent status to choose between loading ads at once and asking for consent
 * first, and finally shows the home fragment. Fragments are swapped through showFragment, called
 * from the options menu and given to the drawer's ContentCommitCallback. The ad helpers are
 * created once in onCreate and then driven by the lifecycle callbacks: onStop releases the
 * interstitial and stops adLifecycle, onResume starts it again, and onRestart may show a loaded
 * interstitial.
 */
package com.pelmevik.Branch_Layouts;

import app.BackPressHandler;
import app.calculator.ConsentFormDismissListener;
import app.calculator.ContentCommitCallback;
import app.calculator.DecimalFractionFragment;
import app.calculator.DialogDismissListener;
import app.calculator.HomeFragment;
import app.calculator.MultiPurposeCallback;

import ads.AdManager;
import ads.BannerAd;
import ads.InterstitialCallback;
import ads.InterstitialManager;

import helpers.AdLifecycle;

import counter.ClickCounter;

import tools.ConsentPreferences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class DrawerBaseActivity extends AppCompatActivity {

    /**
     * Passed to showFragment for the first screen; zero selects the branch that adds the fragment
     * instead of replacing it.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Does nothing when there is no action bar, so the title is silently dropped.
     */
    public final void setActionBarTitle(String str) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(str);
        }
    }
    /**
     * Assigned in onCreate and read by onResume and onStop, so those callbacks depend on onCreate
     * having run first.
     */
    public AdLifecycle adLifecycle;
    public BannerAd bannerAd;
    public InterstitialManager interstitialAd;

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // start() runs here and again in onResume, which follows onCreate, so it is called twice
        // on a fresh launch.
        adLifecycle = new AdLifecycle(this);
        adLifecycle.start();
        String consentStatus = ConsentPreferences.getConsentStatus(this);
        LinearLayout adContainer = findViewById(R.id.adBanner);
        bannerAd = new BannerAd(this, adContainer);
        // Both ad objects are built before the consent branch, so every branch can use bannerAd,
        // and interstitialAd is set before onStop or onRestart read it.
        interstitialAd = new InterstitialManager(this);
        // Three cases: "unset" requests a consent update, any other status except
        // "non_personalized" loads ads directly, and "non_personalized" loads ads only within two
        // days of the stored denial time.
        if (consentStatus.equals("unset")) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
            consentInfo.requestConsentInfoUpdate(this, params,
                new ConsentFormDismissListener(this, consentInfo),
                new MultiPurposeCallback(1));

        } else if (!consentStatus.equals("non_personalized")) {
            ClickCounter.status = 1;
            bannerAd.load();
            AdManager.create(new MultiPurposeCallback(0)).load(this);
        } else {
            // -1 means no denial time was saved; that case is handled like a recent denial, so ads
            // load without asking again.
            long consentStatusTime = getSharedPreferences("GDPRPrefs", MODE_PRIVATE).getLong("gdpr_denied_time", -1L);
            // Consent is asked again once two days have passed since it was denied
            if (consentStatusTime == -1 || System.currentTimeMillis() - consentStatusTime < 2 * 24 * 60 * 60 * 1000) {
                ClickCounter.status = 1;
                bannerAd.load();
                AdManager.create(new MultiPurposeCallback(0)).load(this);
            } else {
                ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
                ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
                consentInfo.requestConsentInfoUpdate(this, params,
                    new ConsentFormDismissListener(this, consentInfo),
                    new MultiPurposeCallback(1));
            }
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);
        // The toggle listens to the drawer and draws the drawer indicator on the toolbar; the two
        // strings describe the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Sync the drawer indicator with the drawer's current state
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(new ContentCommitCallback(this));
        setActionBarTitle("Home");
        // The home fragment goes through the position 0 branch, so no back-stack entry is recorded
        // for it.
        showFragment(DEFAULT_POSITION, new HomeFragment());
        // Registered with this activity as lifecycle owner, so the back handler is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menus_options, menu);
        // Returning the superclass result leaves the decision on showing the menu to the default
        // behaviour.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int n = menuItem.getItemId();
        // The replace branch of showFragment records a back-stack entry, so Back returns to the
        // previous fragment.
        if (n == R.id.dice) {
            showFragment(4, new DecimalFractionFragment());
        }
        // The dialog can be cancelled, and returning true marks the event as handled.
        if (n == R.id.whyads) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Why Ads");
            dialogBuilder.setMessage("We are rely on Advertising to help fund for maintaining this App. If you don't like Advertising you can get Ads Free Version of this App from side menu options. Thanks for Your Support.");
            dialogBuilder.setCancelable(true);
            DialogDismissListener dismissListener = new DialogDismissListener(0);
            dialogBuilder.setPositiveButton("Dismiss", dismissListener);
            dialogBuilder.create().show();
            return true;
        }
        // Every item except whyads, dice included, reaches the superclass handler.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The interstitial is released each time the activity leaves the screen; adLifecycle is
        // stopped only when it exists.
        interstitialAd.release();
        if (adLifecycle != null) {
            adLifecycle.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        adLifecycle.start();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        InterstitialManager manager = interstitialAd;
        // An interstitial already on screen is left alone; otherwise one is shown only when it is
        // loaded and AdManager reports none of its own ads showing.
        if (manager.isShowing) return;
        if (manager.isLoaded() && !AdManager.isShowingAd) {
            InterstitialManager manager2 = interstitialAd;
            if (manager2.isLoaded() && !manager2.isShowing) {
                manager2.interstitialAd.show(manager2.activity);
                // Setting isShowing makes a later onRestart return early while the ad is still up.
                manager2.isShowing = true;
            manager2.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(1, manager2));
            }
        };
    }

    /**
     * The string is parsed as a URI and opened with ACTION_VIEW; any exception, such as no app
     * handling the URI, is logged and not rethrown, so the caller keeps running.
     */
    public final void openUrl(String packageName) {
        try {
            Uri uri = Uri.parse(packageName);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Log.e("DrawerBaseActivityClass", "goto url method Error", e);
        }
    }

    public final void showFragment(int position, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Position 0 adds the fragment and pops the back stack to "Home", while every other
        // position replaces the shown fragment and adds the change to the back stack.
        if (position == 0) {
            transaction.add(R.id.container, fragment, null);
            // Flag 0 keeps the entry named "Home" and removes only the entries above it; the pop
            // is queued and does not run at once.
            fragmentManager.popBackStack("Home", 0);
        } else {
            transaction.replace(R.id.container, fragment, null);
            transaction.addToBackStack(null);
        }
        // commit() schedules the transaction to run later and throws if the activity's state has
        // already been saved.
        transaction.commit();
    }
}
