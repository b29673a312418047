/*
 * Defines the entries of a navigation drawer. Every nested subclass supplies title and icon
 * resources, an analytics key and a tap action, and most also supply an accessibility view id. The
 * shared base keeps per-item display state: sub-text, title color and a highlighted flag. When the
 * host shows a new content fragment, onContentFragmentChanged lets each item decide from the
 * fragment class and its arguments whether it is highlighted. onClick receives the HostActivity
 * and then shows a fragment with prepared arguments, closes the drawer and starts a separate
 * activity, or hands off to an injected helper or a singleton.
 */
package com.velvadex.android.activity.navigationdrawer;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpsellFragment;
import com.velvadex.android.support.ZendeskMenuFragment;
import com.pelritor.privacy.presentation.PrivacyCenterActivity;
import com.pelritor.routes.presentation.RoutesActivity;
import com.ua.zenvenix.premium.user.UserManager;

public abstract class NavigationMenuItem {

    /**
     * Source tag passed to EcommManager.click when the premium item is tapped; only
     * PremiumMenuItem uses it.
     */
    private static final String NAV_MENU_KEY = "nav menu";

    /**
     * Starts at 0 and no item here changes it, so any other color comes from a caller of
     * setTitleColor.
     */
    private int titleColor = 0;
    /**
     * Optional second line of text; nothing in these classes sets it, and only the training-plans
     * item reports its subtitle as visible.
     */
    private String subText;
    /**
     * Written by the items' onContentFragmentChanged, except MenuDividerItem, whose implementation
     * is empty and so leaves it at false. Read back through isHighlighted.
     */
    private boolean highlighted;

    public String getSubText() {
        return subText;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Public, but the next onContentFragmentChanged call recomputes and overwrites whatever value
     * was set from outside.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Returns -1 when a subclass offers no view id; WorkoutsMenuItem, BuyMenuItem,
     * LogWorkoutMenuItem and MenuDividerItem keep this default.
     */
    public int getAccessibilityId(){
        return -1;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * MenuDividerItem returns null here, and the two log-workout items return the same key.
     */
    abstract public String getAnalyticsKey();

    /**
     * Receives the class of the fragment now shown and its arguments; implementations recompute
     * the highlight from these alone, so the flag reflects only the latest call.
     */
    abstract public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle args);

    /**
     * Performs the item's navigation; BuyMenuItem ignores the activity and delegates to its
     * injected helper instead.
     */
    abstract public void onClick(HostActivity hostActivity);

    /**
     * Drawable resource id, or 0 for the divider and header, which have no icon.
     */
    abstract public int getIconRes();

    /**
     * String resource id, or 0 for the divider and header.
     */
    abstract public int getTitleRes();

    /**
     * Every subclass here returns false.
     */
    abstract public boolean isNewIconVisible();

    /**
     * Only TrainingPlansMenuItem returns true.
     */
    abstract public boolean isSubTitleTextVisible();

    public static class TrainingPlansMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "training_plans";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Highlighted only when the dashboard shows its MY_PLAN tab. For example,
            // DashboardFragment with selected_tab WORKOUTS gives false, and any other fragment
            // class gives false before the bundle is read. The == test relies on enum constants
            // being single instances.
            boolean isDashboard = fragmentClass.equals(DashboardFragment.class) && args.containsKey("selected_tab") && args.getSerializable("selected_tab") == DashboardTabType.MY_PLAN;
            setHighlighted(isDashboard);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Opens the dashboard preselected on MY_PLAN, the exact state onContentFragmentChanged
            // treats as highlighted.
            hostActivity.show(DashboardFragment.class,DashboardFragment.createArgs(DashboardTabType.MY_PLAN),true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_training_plans;
        }

        @Override
        public boolean isSubTitleTextVisible() {return true;}

        @Override
        public int getTitleRes() {
            return R.string.tp_training_plans;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_training_plans;
        }
    }

    public static class GoalsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "goals";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle args) {
            // Besides GoalsFragment itself, the dashboard on its DASHBOARD tab also highlights
            // this item, although onClick opens GoalsFragment and not the dashboard.
            boolean isDashboard = fragmentClass.equals(DashboardFragment.class) && args.containsKey("selected_tab") && args.getSerializable("selected_tab") == DashboardTabType.DASHBOARD;
            boolean isGoals = fragmentClass.equals(GoalsFragment.class);
            setHighlighted(isDashboard || isGoals);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Arguments come from GoalsFragment.fromDrawer rather than a createArgs factory.
            hostActivity.show(GoalsFragment.class, GoalsFragment.fromDrawer(),true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_goals;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.goals;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_goals;
        }
    }

    public static class WorkoutsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "workouts";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Same test as the training-plans item, but for the WORKOUTS tab.
            boolean isDashboard = fragmentClass.equals(DashboardFragment.class) && args.containsKey("selected_tab") && args.getSerializable("selected_tab") == DashboardTabType.WORKOUTS;
            setHighlighted(isDashboard);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Opens the same WORKOUTS tab that onContentFragmentChanged checks for.
            hostActivity.show(DashboardFragment.class,DashboardFragment.createArgs(DashboardTabType.WORKOUTS),true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_w_k_o_history;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.workouts;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

    }

    public static class LiveTrackingMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "live_tracking";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Class.equals is an exact match, so a fragment subclassing LiveTrackingListFragment
            // would not highlight this item; the same holds for the other class checks here.
            setHighlighted(fragmentClass.equals(LiveTrackingListFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(LiveTrackingListFragment.class,LiveTrackingListFragment.createArgs(),true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_live_tracking;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.liveTracking;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_live_tracking;
        }
    }

    public static class ConnectAppsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "apps_devices";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            setHighlighted(fragmentClass.equals(ConnectionFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(ConnectionFragment.class,ConnectionFragment.createArgs(),true);
        }

        @Override
        public int getIconRes() {return R.drawable.icon_connect_devices;}

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return R.string.connect_apps;}

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_apps_and_devices;
        }
    }

    public static class RoutesMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "routes";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Routes open in a separate activity rather than a content fragment, so no content
            // change corresponds to this item and it is always cleared.
            setHighlighted(false);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Closes the drawer first, then starts RoutesActivity through the intent factory on
            // its companion object.
            hostActivity.closeNavigationDrawer();
            hostActivity.startActivity(RoutesActivity.Companion.createIntent(hostActivity));
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_routes;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.routes;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_routes;
        }
    }

    public static class PrivacyCenterMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "privacy_center";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Always cleared, like the routes item, because it too starts a separate activity.
            setHighlighted(false);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.closeNavigationDrawer();
            hostActivity.startActivity(PrivacyCenterActivity.createIntent(hostActivity));
        }

        @Override
        public int getIconRes() {
            return R.drawable.privacy_center;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.privacy_center;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_privacy_center;
        }
    }

    public static class FriendsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "friends";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            setHighlighted(fragmentClass.equals(FriendListFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(FriendListFragment.class,FriendListFragment.createArgs(),true);
        }

        @Override
        public int getIconRes() {return R.drawable.icon_friends_hollow;}

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return R.string.friends;}

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_friends;
        }
    }

    public static class BuyMenuItem extends NavigationMenuItem {

        /**
         * Helper that chooses between the shop app and a browser URL; it is the only collaborator
         * onClick uses.
         */
        private final ShopNavigationHelper shopNavigationHelper;

        public BuyMenuItem(ShopNavigationHelper shopNavigationHelper) {
            this.shopNavigationHelper = shopNavigationHelper;
        }

        @Override
        public String getAnalyticsKey(){
            return "buy_gear";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Never highlighted, since tapping it starts an external activity and leaves the
            // content fragment unchanged.
            setHighlighted(false);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // hostActivity is unused, and unlike the routes item the drawer is not closed before
            // leaving.
            shopNavigationHelper.goToNavigationMenuBuyGear();
        }

        @Override
        public int getIconRes() {return R.drawable.icon_shop;}

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return R.string.shop_under_armour;}

        @Override
        public boolean isNewIconVisible() {return false;}

    }


    public static class SettingsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "settings";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Exact-class match on the settings fragment that onClick shows.
            setHighlighted(fragmentClass.equals(SettingsFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(SettingsFragment.class, SettingsFragment.createArgs(),true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_settings_outline_gry;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.settings;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_settings;
        }
    }

    public static class HelpMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "help";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Highlighted only while the same help fragment class that onClick opens is the
            // content.
            setHighlighted(fragmentClass.equals(ZendeskMenuFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(ZendeskMenuFragment.class, ZendeskMenuFragment.createArgs(),true);
        }

        @Override
        public int getIconRes() {return R.drawable.icon_help;}

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return R.string.help;}

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_help;
        }
    }

    /**
     * Opens WorkoutEditFragment. It shares its analytics key and title with
     * LogWorkoutMenuItemNew, so the two log-workout variants report the same key.
     */
    public static class LogWorkoutMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "log_workout";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            setHighlighted(fragmentClass.equals(WorkoutEditFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            hostActivity.show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true), true);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_log_workout;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.logWorkoutNav;
        }

        @Override
        public boolean isNewIconVisible() {return false;}
    }

    public static class LogWorkoutMenuItemNew extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "log_workout";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Same fragment test as LogWorkoutMenuItem, so if both items are listed they are
            // highlighted together.
            setHighlighted(fragmentClass.equals(WorkoutEditFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Differs from LogWorkoutMenuItem only in passing false as the last argument to show
            // and in overriding the accessibility id.
            hostActivity.show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(true), false);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_log_workout;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.logWorkoutNav;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_log_workout;
        }
    }

    public static class GymWorkoutsMenuItem extends NavigationMenuItem {

        @Override
        public String getAnalyticsKey(){
            return "gym_workouts";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Never highlighted; the GymWorkouts singleton opens the screen rather than
            // hostActivity.show, so no content change here maps to this item.
            setHighlighted(false);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Hands the host activity to the GymWorkouts singleton, which performs the navigation.
            GymWorkouts.getInstance().showGymWorkoutsTabs(hostActivity);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icn_workout_routines;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {
            return R.string.title_workout_routines;
        }

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_workout_routines;
        }
    }

    /**
     * Separator row with no behavior: both callbacks are no-ops, the icon and title ids are 0 and
     * the analytics key is null, so code reading these values has to allow for them.
     */
    public static class MenuDividerItem extends NavigationMenuItem {

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle args) {}

        @Override
        public void onClick(HostActivity hostActivity) {}

        @Override
        public int getIconRes() {return 0;}

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return 0;}

        @Override
        public boolean isNewIconVisible() {return false;}

        @Override
        public String getAnalyticsKey() {return null;}
    }

    public static class HeaderItem extends NavigationMenuItem {

        private UserManager userManager;
        /**
         * Set from outside through setProfilePicture and null until then; the header has no icon
         * resource of its own.
         */
        private Bitmap profilePicture;

        public HeaderItem(UserManager userManager) {
            this.userManager = userManager;
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass, Bundle args) {
            setHighlighted(false);
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Reads the current user reference at tap time rather than at construction, so the
            // profile shown is whoever is current when clicked.
            hostActivity.show(ProfileFragment.class, ProfileFragment.createArgs(userManager.getCurrentUserRef()),true);
        }

        @Override
        public int getIconRes() {
            return 0;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return 0;}

        @Override
        public boolean isNewIconVisible() {return false;}

        public Bitmap getProfilePicture() {
            return profilePicture;
        }

        public void setProfilePicture(Bitmap profilePicture) {
            this.profilePicture = profilePicture;
        }

        @Override
        public String getAnalyticsKey(){
            return "profile";
        }

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_profile;
        }
    }

    public static class PremiumMenuItem extends NavigationMenuItem {

        /**
         * Starts as the default premium icon; setIconRes replaces it and getIconRes returns
         * whatever was last set.
         */
        private int iconRes = R.drawable.icon_m_v_p;

        private  final EcommManager ecommManager;
        private  final AnalyticsManager analyticsManager;

        public PremiumMenuItem(EcommManager ecommManager,AnalyticsManager analyticsManager){
            this.ecommManager = ecommManager;
            this.analyticsManager = analyticsManager;
        }

        @Override
        public String getAnalyticsKey(){
            return "upgrade";
        }

        @Override
        public void onContentFragmentChanged(Class<? extends Fragment> fragmentClass,Bundle args) {
            // Highlighted only while PremiumUpsellFragment is the content fragment.
            setHighlighted(fragmentClass.equals(PremiumUpsellFragment.class));
        }

        @Override
        public void onClick(HostActivity hostActivity) {
            // Records the e-commerce click first, then the upsell analytics event with the
            // navigation-menu source, and only then shows the premium screen, so both records are
            // made even if showing it fails.
            ecommManager.click(NAV_MENU_KEY);
            analyticsManager.trackMvpUpsellEvent("upsell_tapped", "navigation_menu");
            // The arguments mark the screen as a root screen, not a nag, with entry point
            // navigation_menu.
            hostActivity.showPremiumFragment(PremiumUpgradeArgBuilder.getBuilder().setIsRoot(true).setIsNag(false).setEntryPoint("navigation_menu").build());

        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean isSubTitleTextVisible() {return false;}

        @Override
        public int getTitleRes() {return R.string.upgradeMVP;}

        @Override
        public boolean isNewIconVisible() {return false;}

        /**
         * The annotation lets lint flag ids that are not drawables.
         */
        public void setIconRes(@DrawableRes int iconRes){
            this.iconRes = iconRes;
        }

        @Override
        public int getAccessibilityId() {
            return R.id.more_cell_upgrade;
        }
    }
}
