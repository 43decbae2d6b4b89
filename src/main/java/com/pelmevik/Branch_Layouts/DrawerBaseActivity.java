package com.pelmevik.Branch_Layouts;

import app.BackPressHandler;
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

import stats.ClickCounter;

import tools.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.impl.privacy.cmp.b_2;
import com.bumptech.glide.e_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import f0.D_2;
import f0.E_2;
import f0.p_2;

import g.B_2;
import g.I_2;
import g.N_2;

/**
 * Base activity that wires up the drawer, the toolbar, the banner and interstitial ads, and the
 * consent flow before showing the home fragment.
 */
public class DrawerBaseActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Does nothing when n() returns null, so the title is silently dropped.
     */
    public final void setActionBarTitle(String str) {
        if (n() != null) {
            n().V(str);
        }
    }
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
        adLifecycle = new AdLifecycle(this);
        // start() also runs in onResume, which follows onCreate, so it runs twice on first launch.
        adLifecycle.start();
        String consentStatus = ViewFinder.getConsentStatus(this);
        LinearLayout adContainer = findViewById(R.id.adBanner);
        bannerAd = new BannerAd(this, adContainer);
        interstitialAd = new InterstitialManager(this);
        // An "unset" status asks UMP for fresh consent info, and no ads are loaded on this path.
        if (consentStatus.equals("unset")) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
            consentInfo.requestConsentInfoUpdate(this, params,
                new b_2(this, consentInfo),
                new MultiPurposeCallback(1));

        } else if (!consentStatus.equals("non_personalized")) {
            // Any status other than "unset" or "non_personalized" loads the banner and AdManager
            // at once.
            ClickCounter.status = 1;
            bannerAd.load();
            AdManager.create(new MultiPurposeCallback(0)).load(this);
        } else {
            // A missing key gives -1, which counts as inside the window, so ads load without
            // asking again. The window is 2*24*60*60*1000 = 172,800,000 ms, which fits in an int.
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
                    new b_2(this, consentInfo),
                    new MultiPurposeCallback(1));
            }
        }
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the support action bar
        B_2 delegate = (B_2) m();
        // Swapping the action bar only happens when the delegate's host is an Activity.
        if (delegate.j instanceof Activity) {
            delegate.C();
            e_2 currentActionBar = delegate.o;
            if (currentActionBar instanceof N_2) {
                // Fails fast when the theme already provides a window action bar.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.p = null;
            if (currentActionBar != null) {
                // The previous action bar gets E() before its field is cleared.
                currentActionBar.E();
            }
            delegate.o = null;
            if (toolbar != null) {
                Object host = delegate.j;
                // The title comes from the Activity when the host is one, otherwise from
                // delegate.q.
                I_2 toolbarActionBar = new I_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.q, delegate.m_3);
                delegate.o = toolbarActionBar;
                delegate.m_3.b = toolbarActionBar.h;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                // Without a toolbar the callback link is cleared rather than left pointing at an
                // old bar.
                delegate.m_3.b = null;
            }
            delegate.b();
        }
        g.b_2 actionBarDrawerToggle = new g.b_2(this, drawerLayout, toolbar);
        drawerLayout.a(actionBarDrawerToggle);
        g.b_2 toggle = actionBarDrawerToggle;
        // Sync the drawer indicator with the drawer's current state
        DrawerLayout toggleDrawerLayout = toggle.b;
        // 8388611 is Gravity.START, so this looks up the start-side drawer.
        View startDrawer = toggleDrawerLayout.f(8388611);
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            // The indicator is set to 1.0 for an open drawer and 0.0 for a closed or missing one.
            toggle.d(1.0F);
        } else {
            toggle.d(0.0F);
        }
        View currentStartDrawer = toggleDrawerLayout.f(8388611);
        // The content description follows the same open or closed test, using e when open and d
        // otherwise.
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false) ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        g.a_2 toggleDelegate = toggle.a;
        // Flag f makes this warning log at most once per toggle.
        if (!warned && !toggleDelegate.c()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggleDelegate.a(toggle.c, descriptionRes);
        navigationView.setNavigationItemSelectedListener(new ContentCommitCallback(this));
        setActionBarTitle("Home");
        // DEFAULT_POSITION is 0, so startup takes the position-0 branch of showFragment.
        showFragment(DEFAULT_POSITION, new HomeFragment());
        i().a(this, new BackPressHandler(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menus_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int n = menuItem.getItemId();
        // There is no return here, so this case falls through to super.onOptionsItemSelected.
        if (n == R.id.dice) {
            showFragment(4, new DecimalFractionFragment());
        }
        if (n == R.id.whyads) {
            M.j_2 dialogBuilder = new M.j_2(this);
            g.d_2 dialogParams = (g.d_2) dialogBuilder.c;
            dialogParams.d = "Why Ads";
            dialogParams.f = "We are rely on Advertising to help fund for maintaining this App. If you don't like Advertising you can get Ads Free Version of this App from side menu options. Thanks for Your Support.";
            dialogParams.k = true;
            DialogDismissListener dismissListener = new DialogDismissListener(0);
            dialogParams.g = "Dismiss";
            dialogParams.h = dismissListener;
            dialogBuilder.e().show();
            // Returning true consumes the selection so super is not called.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The interstitial is released on every stop, while adLifecycle is null-checked.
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
        // Returns early if an interstitial is already on screen.
        if (manager.isShowing) return;
        // Shows only when one is loaded and AdManager reports no other ad showing.
        if (manager.isLoaded() && !AdManager.isShowingAd) {
            InterstitialManager manager2 = interstitialAd;
            if (manager2.isLoaded() && !manager2.isShowing) {
                manager2.interstitialAd.show(manager2.activity);
                // Marked as showing so a later restart returns at the early check above.
                manager2.isShowing = true;
            manager2.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(1, manager2));
            }
        };
    }

    /**
     * The argument is parsed as a URI. Any exception, such as ActivityNotFoundException, is logged
     * and swallowed.
     */
    public final void openUrl(String packageName) {
        try {
            Uri uri = Uri.parse(packageName);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
            Log.e("DrawerBaseActivityClass", "goto url method Error", e);
        }
    }

    public final void showFragment(int position, p_2 fragment) {
        E_2 fragmentManager = k();
        // Throws NullPointerException at once if k() returns null.
        fragmentManager.getClass();
        f0.a_2 transaction = new f0.a_2(fragmentManager);
        // Position 0 uses operation 1 plus the "Home" back-stack call, while every other position
        // uses operation 2 plus c().
        if (position == 0) {
            transaction.f(R.id.container, fragment, null, 1);
            fragmentManager.w(new D_2(fragmentManager, "Home", -1, 0), false);
        } else {
            transaction.f(R.id.container, fragment, null, 2);
            transaction.c();
        }
        transaction.e(false);
    }
}
