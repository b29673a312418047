package com.velvadex.android.activity.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.fennora.baselayer.component.tablayout.UATabLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.display.DefaultMarginWindowInsetHandler;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.RootActivity;
import com.velvadex.android.dataconsumer.consumers.AuthDataListener;
import com.velvadex.android.navigation.AppNavigationController;
import com.velvadex.android.navigation.NavigationActivityTracker;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The app's one screen host: an app bar with toolbar and tabs, a content area that shows one
 * fragment at a time, a footer, a floating action button and the bottom navigation. Screens are
 * fragments shown here with {@link #show}; the launcher starts it with the fragment to open
 * ("fragmentClass", "fragmentArgs", "hostAsRoot"), or it opens the default home.
 */
@AndroidEntryPoint(RootActivity.class)
public class HostActivity extends Hilt_HostActivity {

    public static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";
    public static final String EXTRA_FRAGMENT_ARGS = "fragmentArgs";
    public static final String EXTRA_HOST_AS_ROOT = "hostAsRoot";

    private static final String PREMIUM_UPGRADE_FRAGMENT = "com.velvadex.android.premium.PremiumUpgradeFragment";
    private static final String DASHBOARD_FRAGMENT = "com.velvadex.android.activity.dashboard.DashboardFragment";

    // Public so that the Hilt component, in another package, can set them.
    @Inject
    public AppConfig appConfig;

    @Inject
    public ExternalActivityLaunchManager externalActivityLaunchManager;

    @Inject
    public PermissionsManager permissionsManager;

    @Inject
    public AnalyticsManager analyticsManager;

    // The app's navigation controller, which opens the screens that navigation requests name from
    // the activity in front; the tracker tells it which activity that is.
    @Inject
    public AppNavigationController appNavigationController;

    @Inject
    public NavigationActivityTracker navigationActivityTracker;

    // The bottom navigation's and the drawer's menus: the tabs and items, and what a tap on one opens.
    @Inject
    public NavigationHelper navigationHelper;

    // MyFitnessPal's sign-in returns to the activity that started it.
    @Inject
    public MfpApiManager mfpApiManager;

    // The rest of the members the first-commit HostActivity_MembersInjector sets.
    @Inject
    public com.velvadex.android.config.ApplicationLifecycle applicationLifecycle;

    @Inject
    public InputMethodManager inputMethodManager;

    @Inject
    public com.ua.zenvenix.premium.user.UserManager userManager;

    @Inject
    public com.velvadex.android.premium.PremiumManager premiumManager;

    @Inject
    public com.velvadex.android.premium.PremiumProductHelper premiumProductHelper;

    @Inject
    public com.velvadex.android.premium.google.GoogleBillingHelper googleBillingHelper;

    // Asks the store for its in-app messages (a declined subscription payment) each time the host
    // starts.
    @Inject
    public com.velvadex.android.premium.SubscriptionMessagingCoordinator subscriptionMessagingCoordinator;

    @Inject
    public com.velvadex.android.support.SupportManager supportManager;

    @Inject
    public com.velvadex.android.analytics.EcommManager ecommManager;

    @Inject
    public com.velvadex.android.analytics.AnalyticsToolController analyticsToolController;

    @Inject
    public com.velvadex.android.voice.FormCoachingOverlayController formCoachingOverlayController;

    @Inject
    public com.velvadex.android.analytics.SessionStartedManager sessionStartedManager;

    @Inject
    public com.velvadex.android.analytics.AnalyticsLogHarness analyticsLogHarness;

    @Inject
    public com.velvadex.android.dal.routes.UserRoutePreferenceManager userRoutePreferenceManager;

    @Inject
    public com.velvadex.android.auth.AuthenticationManager authenticationManager;

    @Inject
    public com.velvadex.android.dataprivacy.DataPrivacyConsentsManager dataPrivacyConsentsManager;

    @Inject
    public com.velvadex.android.commands.deeplink.BranchManager branchManager;

    @Inject
    public com.velvadex.android.analytics.appsflyer.AppsFlyerDeepLinkRouter appsFlyerDeepLinkRouter;

    @Inject
    public com.velvadex.android.analytics.appsflyer.AppsFlyerManager appsFlyerManager;

    @Inject
    public com.velvadex.android.record.RecordTimer recordTimer;

    @Inject
    public io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @Inject
    public com.velvadex.android.rollout.RolloutManager rolloutManager;

    @Inject
    public com.velvadex.android.configuration.ConfigurationManager configurationManager;

    @Inject
    public com.velvadex.android.dataconsumer.consumers.AuthConsumer logoutConsumer;

    /** A sign-out takes the host back to the login intro, as after a first start. */
    private final AuthDataListener logoutListener = new AuthDataListener() {
        @Override
        public void updateLogout(boolean showPasswordResetAlert) {
            show(LoginIntroFragment.class, LoginIntroFragment.Companion.createArgs(), true);
        }
    };

    @Inject
    public com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer coreAppDataConsumer;

    @Inject
    public io.uacf.studio.data.LocationDataEmitter locationDataEmitter;

    private AppBarLayout appBar;
    /** The app bar's own (opaque) background, which a screen with a hero image clears. */
    private Drawable appBarBackground;
    private Toolbar toolbar;
    private UATabLayout tabLayout;
    private ViewGroup collapsingContainer;
    private ViewGroup footer;
    private FloatingActionButton fab;
    private BottomNavigationView bottomNav;
    private DrawerLayout drawerLayout;
    /** The toolbar's navigation button: the drawer's, or the up arrow. */
    private ActionBarDrawerToggle drawerToggle;
    private View loadingSpinner;
    private View greyOverlay;

    private boolean active;
    private boolean navigationLocked;
    private boolean upArrowAsClose;
    private boolean deeplinkAfterIntro;
    private final List<Dialog> pendingDialogs = new ArrayList<>();
    /** The screen a show has put on top whose transaction the fragment manager has not run yet. */
    private Fragment pendingShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplication().registerActivityLifecycleCallbacks(navigationActivityTracker);
        setContentView(R.layout.host_activity);
        appBar = findViewById(R.id.host_app_bar);
        appBarBackground = appBar.getBackground();
        toolbar = findViewById(R.id.host_toolbar);
        tabLayout = findViewById(R.id.host_tab_layout);
        collapsingContainer = findViewById(R.id.host_collapsing_container);
        footer = findViewById(R.id.host_footer);
        fab = findViewById(R.id.host_fab);
        bottomNav = findViewById(R.id.host_bottom_nav);
        drawerLayout = findViewById(R.id.host_drawer_layout);
        loadingSpinner = findViewById(R.id.host_loading_spinner);
        greyOverlay = findViewById(R.id.host_grey_overlay);
        setSupportActionBar(toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.host_drawer_open, R.string.host_drawer_close);
        setUpWindowInsets(findViewById(R.id.host_root), new DefaultMarginWindowInsetHandler());
        navigationHelper.setupNavigationDrawer(findViewById(R.id.host_navigation_drawer));
        navigationHelper.setupBottomNavigationBar(bottomNav);
        logoutConsumer.register(logoutListener);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            /**
             * A screen coming into the content area gets the app bar and toolbar shown and opaque, with no title of the
             * screen before, and the drawer's button when it is top-level (the sign-in flow's screens lock the drawer and
             * have none), else the up arrow.
             */
            @Override
            public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
                if (f.getId() == R.id.content_frame) {
                    setShowAppBar(true);
                    setShowToolbar(true);
                    setContentTitle(null);
                    appBar.setBackground(appBarBackground);
                    setNavigationLocked(f instanceof BaseFragment && ((BaseFragment) f).isLoginFlowFragment());
                    if (fm.getBackStackEntryCount() == 0) {
                        resetHamburgerButton();
                    } else {
                        showBackArrow();
                    }
                }
            }

            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                if (f == pendingShow) {
                    pendingShow = null;
                }
                // A screen coming into the content area shows the bottom navigation as it asks.
                if (f.getId() == R.id.content_frame && f instanceof BaseFragment) {
                    setShowBottomNav(((BaseFragment) f).showBottomNavigation());
                }
            }

            /**
             * The tab strip hides as a screen leaves the front; a screen that uses it shows it as it resumes.
             * A screen taken off the content area hands the app bar and the bottom navigation to the
             * screen now shown (the one below, back) as they were when that came in.
             */
            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                if (f.getId() == R.id.content_frame) {
                    tabLayout.setVisibility(View.GONE);
                    if (f.isRemoving() && getContentFragment() instanceof BaseFragment) {
                        onFragmentPreAttached(fm, getContentFragment(), HostActivity.this);
                        setShowBottomNav(((BaseFragment) getContentFragment()).showBottomNavigation());
                    }
                }
            }

            // The bottom bar marks the tab of the screen in front, none for a screen of no tab
            // (then a tap on any tab opens it).
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (f == getContentFragment() && f instanceof BaseFragment) {
                    navigationHelper.setNavSelection(((BaseFragment) f).getBottomNavId());
                }
            }
        }, false);
        // A back press goes first to the screen shown (BaseFragment.onBackPressed, which it may
        // take, as the routine builder does to ask before discarding); else it goes on as before.
        // Up does not ask it again: the screens take Up in their own options handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment screen = getContentFragment();
                if (!upNavigating && screen instanceof BaseFragment && ((BaseFragment) screen).onBackPressed()) {
                    return;
                }
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        });

        if (savedInstanceState == null) {
            showFromIntent(getIntent());
        }
    }

    /** Opens the fragment the intent names, or the default home when it names none. */
    private void showFromIntent(Intent intent) {
        String fragmentClass = intent == null ? null : intent.getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (fragmentClass == null
                || !show(fragmentClass, intent.getBundleExtra(EXTRA_FRAGMENT_ARGS), intent.getBooleanExtra(EXTRA_HOST_AS_ROOT, false))) {
            showDefaultHome();
        }
    }

    /** Shows the fragment of that class name; false when there is no such fragment. */
    private boolean show(String fragmentClass, Bundle args, boolean asRoot) {
        try {
            show(Class.forName(fragmentClass).asSubclass(Fragment.class), args, asRoot);
            return true;
        } catch (ClassNotFoundException | ClassCastException e) {
            MmfLogger.reportError(HostActivity.class, "Cannot show fragment " + fragmentClass, e);
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigationHelper.onStart();
        subscriptionMessagingCoordinator.showIfEligible(this);
    }

    @Override
    protected void onStop() {
        navigationHelper.onStop();
        subscriptionMessagingCoordinator.onActivityStopped();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        externalActivityLaunchManager.setCurrentHostActivity(this);
        for (Dialog dialog : pendingDialogs) {
            dialog.show();
        }
        pendingDialogs.clear();
    }

    @Override
    protected void onPause() {
        active = false;
        externalActivityLaunchManager.clearCurrentHostActivity(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(navigationActivityTracker);
        logoutConsumer.unregister(logoutListener);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        externalActivityLaunchManager.onActivityResult(requestCode, resultCode, data);
        mfpApiManager.onActivityResult(requestCode, resultCode, data);
    }

    /** Every permission request's result goes to the permissions manager, for the screens to collect. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** True between onResume and onPause. */
    public boolean isActive() {
        return active;
    }

    // The deep links the host follows. A link the host is started with (the VIEW
    // intent's data, which the launcher hands on) opens the screen its router names, over the
    // home; when the intent names the first screen (the login intro) the link is not followed here.
    @Inject
    public com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler externalDeepLinkHandler;

    @Inject
    public com.velvadex.android.commands.deeplink.InternalDeepLinkHandler internalDeepLinkHandler;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null && getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS) == null) {
            externalDeepLinkHandler.setupIntentData(this, getIntent()).processDeepLink(this);
        }
    }

    // ---- showing screens ----

    /**
     * Shows the fragment in the given host, or, from any other context, starts a host that opens
     * it (as the launcher does, through the fragment extras).
     */
    public static void show(Context context, Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot) {
        if (context instanceof HostActivity) {
            ((HostActivity) context).show(fragmentClass, args, asRoot);
            return;
        }
        Intent intent = createHostActivityIntent(context, fragmentClass, args, asRoot);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts a host on its default home from any context (a service, as the watch's bridge does). */
    public static void showDefaultHome(Context context) {
        Intent intent = new Intent(context, HostActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The intent that starts a host opening the fragment with its arguments (as root, when asked). */
    public static Intent createHostActivityIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot) {
        return new Intent(context, HostActivity.class)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName())
                .putExtra(EXTRA_FRAGMENT_ARGS, args)
                .putExtra(EXTRA_HOST_AS_ROOT, asRoot);
    }

    public void show(Class<? extends Fragment> fragmentClass, Bundle args) {
        show(fragmentClass, args, false);
    }

    /**
     * Shows the fragment in the content area. As root it replaces the whole back stack; otherwise
     * it goes on top and back returns to the one before.
     */
    public void show(Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot) {
        show(fragmentClass, args, null, 0, asRoot);
    }

    /** Shows the fragment on top, with the fragment that waits for its result as target. */
    public void show(Class<? extends Fragment> fragmentClass, Bundle args, Fragment target, int requestCode) {
        show(fragmentClass, args, target, requestCode, false);
    }

    @SuppressWarnings("deprecation")
    private void show(Class<? extends Fragment> fragmentClass, Bundle args, Fragment target, int requestCode, boolean asRoot) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isStateSaved()) {
            MmfLogger.warn(HostActivity.class, "State saved, not showing " + fragmentClass.getSimpleName());
            return;
        }
        hideKeyboard();
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        if (target != null) {
            // A child fragment (a dashboard tab) waits through the fragment in the host that
            // holds it, which hands the result on: a target must belong to the host's fragment manager.
            while (target.getParentFragment() != null) {
                target = target.getParentFragment();
            }
            fragment.setTargetFragment(target, requestCode);
        }
        if (asRoot) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction()
                .replace(R.id.content_frame, fragment, fragmentClass.getName());
        if (!asRoot && fm.findFragmentById(R.id.content_frame) != null) {
            tx.addToBackStack(fragmentClass.getName());
            pendingShow = fragment;
        }
        tx.commit();
    }

    /**
     * The screen just shown on top whose transaction has not run yet (the screen under it that
     * finishes now is taken off below it), or null.
     */
    public Fragment getPendingShow() {
        return pendingShow;
    }

    /**
     * Opens the premium upgrade screen with the arguments of {@link PremiumUpgradeArgBuilder}; as
     * the host's root when they say so. The host names the screen by class name, as it does the
     * screens its intent names, so that the core does not depend on the premium package.
     */
    public void showPremiumFragment(Bundle args) {
        boolean asRoot = args != null && args.getBoolean(PremiumUpgradeArgBuilder.IS_ROOT, false);
        show(PREMIUM_UPGRADE_FRAGMENT, args, asRoot);
    }

    /** The fragment shown in the content area, or null. */
    public Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Opens the home tab, as the bottom navigation's first item does: its screen, the dashboard, as
     * the host's root (by name, as the premium screen). Should the dashboard be missing from the
     * build, the screens shown before it (the sign-in ones) still leave the content area.
     */
    public void showDefaultHome() {
        navigationHelper.setNavSelection(R.id.tabbar_tab_dashboard);
        try {
            show(Class.forName(DASHBOARD_FRAGMENT).asSubclass(Fragment.class), null, true);
        } catch (ClassNotFoundException e) {
            FragmentManager fm = getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Fragment content = getContentFragment();
                if (content != null) {
                    fm.beginTransaction().remove(content).commitNow();
                }
            }
        }
    }

    /**
     * The intro is over (the member signed in or up, as the login, sign-up and onboarding screens
     * tell the host): the deep link that started the app is followed, or the home opens.
     */
    public void showDeeplinkAfterIntro(boolean show) {
        deeplinkAfterIntro = show;
        if (show) {
            showDeepLinkOrHome();
        }
    }

    public void showDeepLinkOrHome() {
        boolean followLink = deeplinkAfterIntro;
        deeplinkAfterIntro = false;
        showDefaultHome();
        if (followLink) {
            externalDeepLinkHandler.setupIntentData(this, getIntent()).processDeepLink(this);
        }
    }

    // ---- app bar and chrome ----

    public void setContentTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /** The toolbar shows the logo in place of a title. */
    public void setContentLogo(int logoRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setLogo(logoRes);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public CharSequence getContentTitle() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar != null ? actionBar.getTitle() : null;
    }

    public void setContentTitle(int titleRes) {
        setContentTitle(getString(titleRes));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public UATabLayout getTabLayout() {
        return tabLayout;
    }

    public FloatingActionButton getFab() {
        return fab;
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }

    public void setShowAppBar(boolean show) {
        appBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setShowAppbar(boolean show) {
        setShowAppBar(show);
    }

    public void setShowToolbar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the strip under the toolbar (the shoe connection state), when the host's layout has one. */
    public void showGradientStrip() {
        setGradientStripVisible(true);
    }

    /** Hides the strip under the toolbar, as screens do while a search bar in the toolbar is open. */
    public void hideGradientStrip() {
        setGradientStripVisible(false);
    }

    private void setGradientStripVisible(boolean visible) {
        View strip = findViewById(R.id.toolbar_gradient_strip_overlay);
        if (strip != null) {
            strip.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowBottomNav(boolean show) {
        bottomNav.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean getShowBottomNav() {
        return bottomNav.getVisibility() == View.VISIBLE;
    }

    /** Scrolling content hides the toolbar when this is on; off pins it. */
    public void setToolbarScrollBehaviour(boolean scroll) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(scroll
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0);
        toolbar.setLayoutParams(params);
    }

    public boolean getToolbarScrollBehaviour() {
        return ((AppBarLayout.LayoutParams) toolbar.getLayoutParams()).getScrollFlags() != 0;
    }

    /** A transparent toolbar over the top of the content, for screens with a hero image. */
    public void setToolbarForHeroImage() {
        appBar.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        appBar.setElevation(0f);
    }

    public void setNavigationLocked(boolean locked) {
        navigationLocked = locked;
        bottomNav.setEnabled(!locked);
        drawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void setNavDrawerLocked(boolean locked) {
        setNavigationLocked(locked);
    }

    public boolean isNavigationLocked() {
        return navigationLocked;
    }

    /** Closes the navigation drawer (its menu), as a menu item does before it opens another screen. */
    public void closeNavigationDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** The up arrow (the theme's) when shown, else the drawer's button, none while navigation is locked. */
    public void setShowUpNav(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show || !navigationLocked);
        }
        drawerToggle.setDrawerIndicatorEnabled(!show);
        drawerToggle.setHomeAsUpIndicator(null);
        drawerToggle.syncState();
    }

    /** A top-level screen: the drawer's button in place of the up arrow. */
    public void resetHamburgerButton() {
        upArrowAsClose = false;
        setShowUpNav(false);
    }

    /** Tints the toolbar's navigation button (the menu or up arrow) in the given colour. */
    public void setHamburgerButtonColor(int color) {
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(color);
        }
    }

    /** Shows a short message in a snackbar over the content area. */
    public void createSnackBarMessage(String message) {
        Snackbar.make(findViewById(R.id.content_frame), message, Snackbar.LENGTH_SHORT).show();
    }

    public void showBackArrow() {
        upArrowAsClose = false;
        setShowUpNav(true);
    }

    /** The up arrow closes the screen rather than going back through it. */
    public void setUpArrowAsCloseButton() {
        upArrowAsClose = true;
        setShowUpNav(true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.host_ic_close);
        }
    }

    /** The drawer's button opens or closes the drawer; the up arrow goes on to the screens, then to Up. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /** True while Up goes back through the dispatcher. */
    private boolean upNavigating;

    @Override
    public boolean onSupportNavigateUp() {
        if (upArrowAsClose) {
            finish();
            return true;
        }
        upNavigating = true;
        getOnBackPressedDispatcher().onBackPressed();
        upNavigating = false;
        return true;
    }

    /** Puts the view into the collapsing area above the content, replacing what was there. */
    public void addCollapsingContent(View view, boolean showTabs, boolean scroll) {
        collapsingContainer.removeAllViews();
        collapsingContainer.addView(view);
        collapsingContainer.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        setToolbarScrollBehaviour(scroll);
    }

    /** Shows or hides the collapsing area above the content, keeping what it holds. */
    public void showCollapsingToolbar(boolean show) {
        collapsingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void removeCollapsingContent() {
        collapsingContainer.removeAllViews();
        collapsingContainer.setVisibility(View.GONE);
    }

    /** Puts the view into the footer below the content, replacing what was there. */
    public void addFooter(View view) {
        footer.removeAllViews();
        footer.addView(view);
        footer.setVisibility(View.VISIBLE);
    }

    public void removeFooter() {
        footer.removeAllViews();
        footer.setVisibility(View.GONE);
    }

    /** Ads are not shown in this build: the screen's ad slot stays empty. */
    public void setAds(String adScreen, Bundle extras) {
        MmfLogger.debug(HostActivity.class, "No ad for " + adScreen);
    }

    // ---- loading and dialogs ----

    public void showToolbarLoadingSpinner(boolean show) {
        loadingSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showGreyLoadingOverlay() {
        greyOverlay.setVisibility(View.VISIBLE);
    }

    public void hideGreyLoadingOverlay() {
        greyOverlay.setVisibility(View.GONE);
    }

    /** Shows the dialog now when the host is in front, else as soon as it comes back. */
    public void showDialogNowOrOnResume(Dialog dialog) {
        if (active && !isFinishing()) {
            dialog.show();
        } else {
            pendingDialogs.add(dialog);
        }
    }

    public void hideKeyboard() {
        hideKeyboard(this);
    }

    public void hideKeyboard(android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
