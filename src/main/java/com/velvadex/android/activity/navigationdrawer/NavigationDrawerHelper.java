/*
 * Builds the ordered list of entries for a side-drawer RecyclerView and hands it to an adapter
 * taken from an injected provider. It then keeps that list in step with login events,
 * premium-status events and content-fragment changes. The list and the adapter share the same item
 * objects, so the helper changes the list in place and then tells the adapter which rows to
 * redraw. setupNavigationDrawer must run before updateMvpButtonState, updateSelectedItem or
 * resetDrawerHighlights, because those use the list and adapter it creates without null checks.
 * onStart and onStop register and unregister the instance on the event bus, so the two @Subscribe
 * handlers run only between those calls.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.scope.ForActivity;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.LoginEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumStatusChangedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.facebook.FacebookManagerFragmentHelper;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Helper class for content for the navigation drawer
 */
public class NavigationDrawerHelper {
    // menu items in the navigation drawer
    private NavigationDrawerMenuAdapter menuAdapter;
    /**
     * This is the same list instance passed to menuAdapter.init, so the inserts and removes made
     * here are what the adapter shows after a notify call. It stays null until
     * setupNavigationDrawer runs.
     */
    private List<NavigationMenuItem> navigationMenuItems;

    /**
     * These three items are built inside getMenuItems rather than here because their constructors
     * take injected managers. Field initializers run inside the constructor, before field
     * injection has set those managers.
     */
    private NavigationMenuItem.HeaderItem headerItem;
    private NavigationMenuItem buyItem;
    private NavigationMenuItem premiumItem;

    /**
     * Items that need no dependencies are created once per helper. trackWorkoutItem is also passed
     * to the adapter's init as a separate argument.
     */
    private NavigationMenuItem trackWorkoutItem = new NavigationMenuItem.TrackWorkoutMenuItem();
    private NavigationMenuItem logWorkoutItem = new NavigationMenuItem.LogWorkoutMenuItem();
    private NavigationMenuItem gymWorkoutsItem = new NavigationMenuItem.GymWorkoutsMenuItem();
    private NavigationMenuItem routesItem = new NavigationMenuItem.RoutesMenuItem();
    private NavigationMenuItem activityFeedItem = new NavigationMenuItem.ActivityFeedMenuItem();
    private NavigationMenuItem challengesItem = new NavigationMenuItem.ChallengesMenuItem();
    private NavigationMenuItem dashboardItem = new NavigationMenuItem.DashboardMenuItem();

    /**
     * A single divider object is added to the list several times, so indexOf on it finds only its
     * first position.
     */
    private NavigationMenuItem dividerItem = new NavigationMenuItem.MenuDividerItem();

    private NavigationMenuItem goalsItem = new NavigationMenuItem.GoalsMenuItem();
    private NavigationMenuItem trainingPlanItem = new NavigationMenuItem.TrainingPlansMenuItem();
    private NavigationMenuItem workoutsItem = new NavigationMenuItem.WorkoutsMenuItem();
    private NavigationMenuItem friendsItem = new NavigationMenuItem.FriendsMenuItem();
    private NavigationMenuItem connectedAppsItem = new NavigationMenuItem.ConnectAppsMenuItem();

    private NavigationMenuItem liveTrackingItem = new NavigationMenuItem.LiveTrackingMenuItem();
    private NavigationMenuItem gearTrackerItem = new NavigationMenuItem.GearTrackerMenuItem();
    private NavigationMenuItem nutritionItem = new NavigationMenuItem.NutritionMenuItem();

    private NavigationMenuItem settingsItem = new NavigationMenuItem.SettingsMenuItem();


    private NavigationMenuItem privacyCenterItem = new NavigationMenuItem.PrivacyCenterMenuItem();
    private NavigationMenuItem helpItem = new NavigationMenuItem.HelpMenuItem();

    @ForActivity
    @Inject Context context;
    @Inject UserManager userManager;
    @Inject EventBus eventBus;
    @Inject PremiumManager premiumManager;
    @Inject SponsorshipManager sponsorshipManager;
    @Inject AppConfig appConfig;
    /**
     * A Provider rather than an adapter, so no adapter exists until setupNavigationDrawer calls
     * get().
     */
    @Inject Provider<NavigationDrawerMenuAdapter> navAdapterProvider;
    @Inject EcommManager ecommManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject ShopNavigationHelper shopNavigationHelper;
    @Inject PackageFeatures packageFeatures;
    @Inject RolloutManager rolloutManager;

    /**
     * The constructor is empty because every dependency arrives by field injection after
     * construction. Neither the constructor nor the field initializers may touch an injected
     * field.
     */
    @Inject
    public NavigationDrawerHelper(){}

    public void onStart() {
        // Registers the instance so the @Subscribe methods below start receiving login and
        // premium-status events.
        eventBus.register(this);
    }

    public void onStop() {
        // Must pair with onStart, or the bus keeps delivering events to this helper.
        eventBus.unregister(this);
    }

    /**
     * Order matters here. The list is built first, then the adapter is initialised with it and
     * attached. Only then does updateMvpButtonState run, because it dereferences both the list and
     * the adapter.
     */
    public void setupNavigationDrawer(RecyclerView rvMenu) {
        rvMenu.setHasFixedSize(true);

        navigationMenuItems = getMenuItems();

        menuAdapter = navAdapterProvider.get();
        menuAdapter.init(navigationMenuItems, trackWorkoutItem, context);

        RecyclerView.LayoutManager navigationDrawerLayoutManager = new LinearLayoutManager(context);
        rvMenu.setLayoutManager(navigationDrawerLayoutManager);
        rvMenu.setAdapter(menuAdapter);

        // getMenuItems always puts the premium item at index 1. This call takes it out again and
        // re-adds it only if the config and premium checks allow it.
        updateMvpButtonState();

        sponsorshipManager.fetchSponsorCampaignsForUser();
    }

    /**
     *     Header
     *     Premium
     *     Track A Workout
     *     Log A Workout
     *     Gym Workouts*
     *     ------------------------
     *     Buy
     *     ------------------------
     *     Routes
     *     Activity Feed
     *     Challenges
     *     Dashboard
     *     ------------------------
     *     Connected Apps
     *     Gear Tracker
     *     ------------------------
     *     Friends
     *     Live Tracking
     *     Nutrition
     *     Goals
     *     Training Plans
     *     Workouts
     *     ------------------------
     *     Settings
     *     Privacy Center
     *     Help
     *
     *     * only if the rollout allows it
     */
    private List<NavigationMenuItem> getMenuItems() {
        // Items are added in display order. The header always sits at index 0, which
        // updateMvpButtonState relies on when it inserts at index 1.
        List<NavigationMenuItem> menuItems = new ArrayList<>();

        // Header
        headerItem = new NavigationMenuItem.HeaderItem(userManager);
        menuItems.add(headerItem);

        // The item is added unconditionally here, and the updateMvpButtonState call in setup
        // decides whether it stays.
        premiumItem = new NavigationMenuItem.PremiumMenuItem(ecommManager, analyticsManager);
        menuItems.add(premiumItem);

        menuItems.add(trackWorkoutItem);

        menuItems.add(logWorkoutItem);

        // When the rollout check fails, every later item sits one position earlier. For example,
        // the routes item moves from index 8 to index 7.
        if (rolloutManager.shouldShowWorkouts()) {
            menuItems.add(gymWorkoutsItem);
        }

        menuItems.add(dividerItem);

        // Built fresh on each call because it needs the injected shopNavigationHelper.
        buyItem = new NavigationMenuItem.BuyMenuItem(shopNavigationHelper);
        menuItems.add(buyItem);

        menuItems.add(dividerItem);

        menuItems.add(routesItem);
        menuItems.add(activityFeedItem);
        menuItems.add(challengesItem);
        menuItems.add(dashboardItem);

        menuItems.add(dividerItem);

        menuItems.add(connectedAppsItem);
        menuItems.add(gearTrackerItem);

        menuItems.add(dividerItem);

        menuItems.add(friendsItem);
        menuItems.add(liveTrackingItem);

        menuItems.add(nutritionItem);

        menuItems.add(goalsItem);
        menuItems.add(trainingPlanItem);
        menuItems.add(workoutsItem);

        menuItems.add(dividerItem);

        menuItems.add(settingsItem);

        menuItems.add(privacyCenterItem);

        menuItems.add(helpItem);

        return menuItems;
    }

    /**
     * Forces a full rebind of every row, for example so the header shows fresh user data. It does
     * nothing before setup.
     */
    public void updateUserProfileViews() {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The bitmap is stored on the header item and then shown by a full rebind. Both steps are
     * skipped while their target is still null.
     */
    public void updateUserProfilePhoto(Bitmap bitmap) {
        if (headerItem != null) {
            headerItem.setProfilePicture(bitmap);
        }
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the mvp enable button right below the header
     * if feature enabled and not already premium.
     */
    public void updateMvpButtonState() {
        // remove it if it is already there, otherwise it would be added twice
        navigationMenuItems.remove(premiumItem);

        // The premium entry is shown only when MVP is enabled in config and the premium feature is
        // not yet enabled. Before setup, the list is null and the remove above throws.
        if (appConfig.isMvpEnabled() && !premiumManager.isPremiumFeatureEnabled()) {
            // Index 1 places the entry just below the header. With gym workouts shown, the list
            // goes from 25 items to 26 and the track-workout item moves from index 1 to 2.
            navigationMenuItems.add(1, premiumItem);
            // The title color and icon are applied again on every add, so each insertion looks the
            // same.
            premiumItem.setTitleColor(context.getResources().getColor(R.color.premium_test_color));
            ((NavigationMenuItem.PremiumMenuItem) premiumItem)
                    .setIconRes(R.drawable.icon_flame);
            MmfLogger.debug(NavigationDrawerHelper.class, "Added Upgrade to MVP button");
        } else {
            MmfLogger.debug(NavigationDrawerHelper.class, "Removed Upgrade to MVP button");
        }

        // Runs on both branches, because the remove above may have shortened the list even when
        // nothing is re-added.
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the header rows first, then re-evaluates the premium entry. The second step needs
     * setupNavigationDrawer to have run.
     */
    public void updateNavigationDrawer() {
        updateUserProfileViews();
        updateMvpButtonState();
    }

    /**
     * Passes the newly shown fragment class and its args to the menu items, then redraws as few
     * rows as it can.
     */
    public void updateSelectedItem(Class<? extends Fragment> fragmentClass, Bundle args) {
        if (fragmentClass.equals(FacebookManagerFragmentHelper.class)) {
            // this screen doesn't correspond to one on the navigation drawer
            return;
        }

        // Both values come from the adapter's own tracking, and either may be null.
        NavigationMenuItem lastItem = menuAdapter.getLastActiveMenuItem();
        NavigationMenuItem currentItem = menuAdapter.getCurrentActiveMenuItem();

        // Without both a last and a current item, reset ALL active states to avoid multiple highlights
        if (lastItem == null || currentItem == null) {
            // With no known pair, every item is given the new fragment class and args, and the
            // whole list is rebound.
            for (NavigationMenuItem menuItem : navigationMenuItems) {
                menuItem.onContentFragmentChanged(fragmentClass, args);
            }

            menuAdapter.notifyDataSetChanged();
        } else {
            // remove last item highlight
            if (lastItem != null && navigationMenuItems.contains(lastItem)) {
                // Only the previously active row is updated and redrawn. The contains check skips
                // an item that has left the list, such as a removed premium entry, whose indexOf
                // would be -1.
                lastItem.onContentFragmentChanged(fragmentClass, args);
                // For example, with premium and gym workouts shown, a previously active routes
                // item is redrawn at index 8.
                menuAdapter.notifyItemChanged(navigationMenuItems.indexOf(lastItem));
            }

            // highlight new selection
            if (currentItem != null && navigationMenuItems.contains(currentItem)) {
                // The newly active row is updated and redrawn in the same way as the previous one.
                currentItem.onContentFragmentChanged(fragmentClass, args);
                menuAdapter.notifyItemChanged(navigationMenuItems.indexOf(currentItem));
            }
        }
    }

    /**
     * Clears the adapter's tracking fields directly, so the next updateSelectedItem takes the
     * full-reset branch. The adapter must already exist.
     */
    public void resetDrawerHighlights() {
        menuAdapter.lastActiveMenuItem = null;
        menuAdapter.currentActiveMenuItem = null;
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // The drawer is refreshed only for an authenticated user. Otherwise an error is logged and
        // the drawer is left unchanged.
        if (userManager.isAuthenticated()) {
            updateNavigationDrawer();
        } else {
            MmfLogger.error("NavDrawer: LoginHandler called but user is not logged in!");
        }
    }

    /**
     * When premium status changes, the upgrade entry is re-evaluated. For example, it is removed
     * once the premium feature becomes enabled.
     */
    @Subscribe
    public void onPremiumStatusChangedEvent(PremiumStatusChangedEvent event){
        updateMvpButtonState();
    }

}
