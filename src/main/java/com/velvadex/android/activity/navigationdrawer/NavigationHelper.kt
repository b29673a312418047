/*
 * Builds the drawer's item list and the bottom navigation bar, and sends bottom-tab taps to
 * screens on the host activity while logging a "tab_tapped" analytics event. setupNavigationDrawer
 * and setupBottomNavigationBar must run first, because refreshNavigation, setNavSelection and
 * updateSelectedItem return early while the adapter or bar is still null. onStart registers
 * listeners with the auth and sync consumers, and onStop unregisters them. When a rollout or
 * logged-in startup sync finishes, both the drawer list and the bottom menu are rebuilt, and auth
 * events update the header photo and the premium entry. Navigation casts the injected context to
 * HostActivity, so that context is expected to be the host activity.
 */
package com.velvadex.android.activity.navigationdrawer

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dataconsumer.consumers.AuthConsumer
import com.velvadex.android.dataconsumer.consumers.AuthDataListener
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.android.dataconsumer.consumers.SyncDataListener
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sponsorship.SponsorshipManager
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.android.user.UserProfilePhotoHack
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper class for managing navigation drawer and bottom navigation
 */
class NavigationHelper @Inject
constructor() {

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var shopNavigationHelper: ShopNavigationHelper

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var userProfilePhotoHack: UserProfilePhotoHack

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var profilePhotoManager: UserProfilePhotoManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var sponsorshipManager: SponsorshipManager

    @Inject
    lateinit var authConsumer: AuthConsumer

    // This is a Provider, so each setupNavigationDrawer call takes an adapter from it instead of
    // keeping one held instance.
    @Inject
    lateinit var navAdapterProvider: Provider<NavigationDrawerMenuAdapter>

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var userProfilePhotoManager: UserProfilePhotoManager

    @Inject
    lateinit var userDataEmitter: UserDataEmitter

    @Inject
    lateinit var syncDataConsumer: SyncDataConsumer

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    // This is the list handed to the adapter, and it stays null until setupNavigationDrawer runs.
    // updateMvpButtonState edits it in place and then notifies the adapter.
    private var navigationMenuItems: MutableList<NavigationMenuItem>? = null
    private val navigationItemSelectedListener = MyBottomNavItemSelectedListener()
    private val navigationItemReselectedListener = MyBottomNavItemReselectedListener()
    private var menuAdapter: NavigationDrawerMenuAdapter? = null
    private var bottomNavigationView: BottomNavigationView? = null
    // headerItem and premiumItem are replaced with new instances each time menuItems is read.
    // Photo and premium updates therefore act on whatever items are in the current list.
    private var headerItem: NavigationMenuItem.HeaderItem? = null
    private var premiumItem: NavigationMenuItem? = null
    private var buyItem: NavigationMenuItem? = null
    // Holds the last bottom-nav id checked through setNavSelection, or BOTTOM_NAV_UNSELECTED.
    // refreshNavigation reapplies it after reinflating the menu.
    private var selectedNavItem = 0
    // These fixed items are reused across every rebuild. logWorkoutItemNew is also passed to the
    // adapter's init as a separate argument.
    private val logWorkoutItemNew = NavigationMenuItem.LogWorkoutMenuItemNew()
    private val gymWorkoutsItem = NavigationMenuItem.GymWorkoutsMenuItem()
    private val routesItem = NavigationMenuItem.RoutesMenuItem()
    // One divider instance is added four times, so indexOf on it would always return its first
    // position.
    private val dividerItem = NavigationMenuItem.MenuDividerItem()
    private val goalsItem = NavigationMenuItem.GoalsMenuItem()
    private val trainingPlanItem = NavigationMenuItem.TrainingPlansMenuItem()
    private val workoutsItem = NavigationMenuItem.WorkoutsMenuItem()
    private val friendsItem = NavigationMenuItem.FriendsMenuItem()
    private val connectedAppsItem = NavigationMenuItem.ConnectAppsMenuItem()
    private val liveTrackingItem = NavigationMenuItem.LiveTrackingMenuItem()
    private val settingsItem = NavigationMenuItem.SettingsMenuItem()
    private val privacyCenterItem = NavigationMenuItem.PrivacyCenterMenuItem()
    private val helpItem = NavigationMenuItem.HelpMenuItem()

    fun navigateChallengeScreen() {
        val contextActivity = context as HostActivity?
        if (contextActivity != null) {
            contextActivity.show(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs(), true)
        }
        // The event is logged even when the context cast yields null and nothing is shown.
        analyticsManager.trackGenericEvent("tab_tapped", mapOf("tap_area" to "challenges"))
    }

    // Reading this property has side effects: it builds a new list and replaces headerItem and
    // premiumItem. The premium item always starts at index 1 here, and updateMvpButtonState later
    // decides whether it stays. Gym workouts go into the drawer only when workouts are shown but
    // routines are not on the bottom bar. For example, shouldShowWorkouts true and
    // shouldShowRoutinesBottomNav false adds it; both true leaves it to the fitness bottom menu.
    private val menuItems: MutableList<NavigationMenuItem>
        get() {
            val itemsList = ArrayList<NavigationMenuItem>()
            headerItem = NavigationMenuItem.HeaderItem(userManager)
            itemsList.add(headerItem!!)
            premiumItem = NavigationMenuItem.PremiumMenuItem(ecommManager, analyticsManager)
            itemsList.add(premiumItem!!)
            itemsList.add(logWorkoutItemNew)
            if (rolloutManager.shouldShowWorkouts() && !rolloutManager.shouldShowRoutinesBottomNav()) {
                itemsList.add(gymWorkoutsItem)
            }
            itemsList.add(dividerItem)
            buyItem = NavigationMenuItem.BuyMenuItem(shopNavigationHelper)
            itemsList.add(routesItem)
            itemsList.add(dividerItem)
            itemsList.add(connectedAppsItem)
            itemsList.add(dividerItem)
            itemsList.add(friendsItem)
            itemsList.add(liveTrackingItem)
            itemsList.add(goalsItem)
            itemsList.add(trainingPlanItem)
            itemsList.add(workoutsItem)
            itemsList.add(dividerItem)
            itemsList.add(settingsItem)
            itemsList.add(privacyCenterItem)
            itemsList.add(helpItem)
            return itemsList
        }

    // The fitness menu is chosen only when all three hold: app type FITNESS, routines on the
    // bottom nav, and workouts shown. Any other combination gives the default menu.
    @get:MenuRes
    private val bottomNavMenu: Int
        get() = if (appConfig.appType === AppConfig.AppType.FITNESS
                && rolloutManager.shouldShowRoutinesBottomNav()
                && rolloutManager.shouldShowWorkouts()) R.menu.bottom_nav_menu_fitness else R.menu.bottom_nav_menu

    /**
     * Setup the Navigation Drawer with all the stock items.
     *
     * @param navigationDrawer The navigation drawer RecyclerView
     */
    fun setupNavigationDrawer(navigationDrawer: RecyclerView) {
        // The list must be built before the adapter's init and before updateMvpButtonState, which
        // edits navigationMenuItems. The photo fetch is launched on the main dispatcher and
        // switches to IO inside fetchUserProfilePhoto.
        navigationDrawer.setHasFixedSize(true)
        navigationMenuItems = menuItems
        menuAdapter = navAdapterProvider.get()
        menuAdapter?.init(navigationMenuItems!!, logWorkoutItemNew, context)
        navigationDrawer.layoutManager = LinearLayoutManager(context)
        navigationDrawer.adapter = menuAdapter
        updateMvpButtonState()
        sponsorshipManager.fetchSponsorCampaignsForUser()
        CoroutineScope(Job() + dispatcherProvider.main()).launch { fetchUserProfilePhoto() }
    }

    // Does nothing until setupNavigationDrawer has created an adapter. The drawer still refreshes
    // even if the bottom bar was never set up.
    private fun refreshNavigation() {
        if (menuAdapter == null) return

        // A fresh list replaces the old one, which puts new header and premium instances back into
        // the drawer.
        navigationMenuItems = menuItems
        menuAdapter!!.init(navigationMenuItems!!, logWorkoutItemNew, context)
        menuAdapter!!.notifyDataSetChanged()

        if (bottomNavigationView == null) return

        val menu = bottomNavigationView!!.menu

        // The menu is cleared before inflating, because inflateMenu adds items to whatever the
        // menu already holds.
        if (shouldRefreshBottomNavMenu(menu)) {
            bottomNavigationView?.let {
                bottomNavigationView!!.menu.clear()
                bottomNavigationView!!.inflateMenu(bottomNavMenu)
            }
        }
        // A reinflated menu loses its check state, so the saved id is reapplied. If that id is
        // missing from the new menu, setNavSelection unchecks every item.
        setNavSelection(selectedNavItem)

        val activity = context as HostActivity?
        val contentFragment = activity?.contentFragment
        // Visibility follows the current content fragment. The bar is shown only for a
        // BaseFragment that asks for it, and any other fragment or no activity hides it.
        if (contentFragment is BaseFragment && contentFragment.showBottomNavigation()) {
            bottomNavigationView!!.visibility = View.VISIBLE
        } else {
            bottomNavigationView!!.visibility = View.GONE
        }
    }

    // The routines item serves as the marker for which menu is inflated. For example, if the
    // default menu is wanted and routines is present, the fitness menu is showing, so the result
    // is true. Any other menu resource gives false.
    private fun shouldRefreshBottomNavMenu(menu: Menu): Boolean {
        val bottomNavMenu = bottomNavMenu
        return when (bottomNavMenu) {
            R.menu.bottom_nav_menu -> {
                menu.findItem(R.id.bottom_nav_routines) != null
            }
            R.menu.bottom_nav_menu_fitness -> {
                menu.findItem(R.id.bottom_nav_routines) == null
            }
            else -> {
                false
            }
        }
    }

    /**
     * @param bottomNavigationBar The bottom navigation view
     */
    fun setupBottomNavigationBar(bottomNavigationBar: BottomNavigationView) {
        // The view is stored so that later refreshes and setNavSelection can reach it. Its menu is
        // inflated once here.
        bottomNavigationView = bottomNavigationBar
        bottomNavigationView!!.inflateMenu(bottomNavMenu)
        bottomNavigationView!!.setOnNavigationItemSelectedListener(navigationItemSelectedListener)
        bottomNavigationView!!.setOnNavigationItemReselectedListener(navigationItemReselectedListener)
    }

    fun onStart() {
        // Listeners are registered before each consumer is initialized.
        authConsumer.register(userProfileUpdatedListener)
        syncDataConsumer.register(syncListener)
        syncDataConsumer.initialize()
        authConsumer.initialize()
    }

    fun onStop() {
        // The same listener instances passed to register are passed here.
        authConsumer.unregister(userProfileUpdatedListener)
        syncDataConsumer.unregister(syncListener)
    }

    // Clearing both tracked items makes the next updateSelectedItem take its full-refresh path.
    fun resetDrawerHighlights() {
        if (menuAdapter != null) {
            menuAdapter!!.lastActiveMenuItem = null
        }
        if (menuAdapter != null) {
            menuAdapter!!.currentActiveMenuItem = null
        }
    }

    // A known id is checked and remembered. An unknown id clears all checks and stores the
    // unselected sentinel.
    fun setNavSelection(@IdRes menuItem: Int) {
        if (bottomNavigationView == null) return
        val itemMenu = bottomNavigationView!!.menu.findItem(menuItem)
        if (itemMenu != null) {
            itemMenu.isChecked = true
            selectedNavItem = menuItem
        } else {
            val menu = bottomNavigationView!!.menu
            // Items without an explicit group belong to group 0. Making that group non-exclusive
            // lets every item be unchecked, and the last call restores exclusive checking.
            menu.setGroupCheckable(0, true, false)
            for (i in 0 until bottomNavigationView!!.menu.size()) {
                menu.getItem(i).isChecked = false
            }
            menu.setGroupCheckable(0, true, true)
            selectedNavItem = BOTTOM_NAV_UNSELECTED
        }
    }

    /**
     * Update the Premium button state on the menu.
     */
    fun updateMvpButtonState() {
        // Removing first means repeated calls never add the premium item twice. The item is
        // re-inserted at index 1, just after the header, only when MVP is enabled and the premium
        // feature is not.
        navigationMenuItems?.remove(premiumItem)

        if (appConfig.isMvpEnabled && !premiumManager.isPremiumFeatureEnabled) {
            navigationMenuItems?.add(1, premiumItem!!)
            premiumItem?.setTitleColor(ContextCompat.getColor(context, R.color.premium_test_color))
            (premiumItem as NavigationMenuItem.PremiumMenuItem?)?.setIconRes(R.drawable.icon_flame)
            MmfLogger.debug(NavigationHelper::class.java, "Added Upgrade to MVP button")
        } else {
            MmfLogger.debug(NavigationHelper::class.java, "Removed Upgrade to MVP button")
        }

        menuAdapter?.notifyDataSetChanged()
    }

    /**
     * Update the Navigation Drawer header with the user's profile
     * photo and all their user information.
     */
    fun updateNavigationDrawer() {
        updateUserProfileViews()
        updateMvpButtonState()
    }

    // Returns true for every id, so the bar marks the tapped item as selected, and ids not listed
    // here simply do nothing. selectedNavItem is not changed here, only in setNavSelection.
    inner class MyBottomNavItemSelectedListener : BottomNavigationView.OnNavigationItemSelectedListener {

        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.tabbar_tab_dashboard -> {
                    val contextActivityTabDashboard = context as HostActivity?
                    if (contextActivityTabDashboard != null) {
                        contextActivityTabDashboard.show(DashboardFragment::class.java, DashboardFragment.createArgs(), true)
                    }
                    analyticsManager.trackGenericEvent("tab_tapped", mapOf("tap_area" to "training_dashboard"))
                }
                R.id.tabbar_tab_activity_feed -> {
                    val contextActivityTabActivityFeed = context as HostActivity?
                    if (contextActivityTabActivityFeed != null) {
                        contextActivityTabActivityFeed.show(ActivityFeedFragment::class.java, ActivityFeedFragment.createArgs(), true)
                    }
                    analyticsManager.trackGenericEvent("tab_tapped", mapOf("tap_area" to "feed"))
                }
                R.id.tabbar_tab_prerecord -> {
                    val contextActivityTabPrerecord = context as HostActivity?
                    if (contextActivityTabPrerecord != null) {
                        contextActivityTabPrerecord.show(RecordFragment::class.java, RecordFragment.createArgs(), true)
                    }
                    analyticsManager.trackGenericEvent("tab_tapped", mapOf("tap_area" to "track_workout"))
                }
                // Routines opens through the gym workouts SDK with the context, instead of through
                // the host activity's show.
                R.id.bottom_nav_routines -> run {
                    GymWorkouts.getInstance().showGymWorkoutsTabs(context)
                    analyticsManager.trackGenericEvent("tab_tapped", mapOf("tap_area" to "workout_routines"))
                }
                R.id.tabbar_tab_challenges -> {
                    navigateChallengeScreen()
                }
            }

            return true
        }
    }

    inner class MyBottomNavItemReselectedListener : BottomNavigationView.OnNavigationItemReselectedListener {

        /**
         * A reselect normally goes to the current content fragment, which is cast to BaseFragment,
         * through onNavigationReselect.
         */
        override fun onNavigationItemReselected(item: MenuItem) {
            // If the selectedNavItem is not set then let's assume something is wrong and just navigate the user to that tab
            if (selectedNavItem == BOTTOM_NAV_UNSELECTED) {
                navigationItemSelectedListener.onNavigationItemSelected(item)
                return
            }

            val contextActivity = context as HostActivity?
            val contentFragment = contextActivity?.contentFragment

            if (contentFragment != null) {
                (contentFragment as BaseFragment).onNavigationReselect()
            }
        }
    }

    // Relays auth events into the drawer. A new photo goes onto the current header item, a login
    // refreshes the header views and the premium entry, and a premium status change updates only
    // the premium entry.
    inner class UserProfileUpdatedListener : AuthDataListener() {

        override fun updateUserProfilePhoto(photo: Bitmap) {
            headerItem?.setProfilePicture(photo)
            menuAdapter?.notifyDataSetChanged()
        }

        override fun updateUserLoggedIn(isUserLoggedIn: Boolean) {
            if (isUserLoggedIn) {
                updateNavigationDrawer()
            }
        }

        override fun userPremiumStatusChanged() {
            updateMvpButtonState()
        }
    }

    fun updateUserProfileViews() {
        menuAdapter?.notifyDataSetChanged()
    }

    // Kept as a field so that the same instance is given to register in onStart and unregister in
    // onStop.
    private val userProfileUpdatedListener = UserProfileUpdatedListener()

    inner class SyncListener : SyncDataListener() {
        // Only the ROLLOUT_VARIANTS and STARTUP_LOGGED_IN groups rebuild the navigation; every
        // other sync group is ignored.
        override fun mmfGroupSyncFinished(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>) {
            if (uacfScheduleFinishedInfo.scheduleGroup == MmfSyncGroup.ROLLOUT_VARIANTS || uacfScheduleFinishedInfo.scheduleGroup == MmfSyncGroup.STARTUP_LOGGED_IN) {
                refreshNavigation()
            }
        }
    }

    private val syncListener = SyncListener()

    // Tells drawer items which fragment is now showing. When both tracked items are known, only
    // those two rows are updated and notified. Otherwise every item is updated and the whole list
    // is refreshed. It returns early before setupNavigationDrawer has run.
    fun updateSelectedItem(
        menuItem: Class<out Fragment>?,
        arguments: Bundle?
    ) {
        if (menuAdapter == null) {
            return
        }

        if (navigationMenuItems == null) {
            return
        }

        //Fetch these once instead of querying each time.
        val lastActiveMenuItem = menuAdapter!!.lastActiveMenuItem
        val activeMenuItem = menuAdapter!!.currentActiveMenuItem

        if (lastActiveMenuItem == null || activeMenuItem == null) {
            //Without both active items known, every item gets updated and the whole list refreshed.
            for (drawerItem in navigationMenuItems!!) {
                drawerItem.onContentFragmentChanged(menuItem, arguments)
            }

            menuAdapter!!.notifyDataSetChanged()
            return
        }

        // The tracked items may belong to an earlier list that refreshNavigation has since
        // replaced, so each is checked for membership before its position is taken with indexOf.
        if (navigationMenuItems!!.contains(lastActiveMenuItem)) {
            lastActiveMenuItem.onContentFragmentChanged(menuItem, arguments)
            menuAdapter!!.notifyItemChanged(navigationMenuItems!!.indexOf(lastActiveMenuItem))
        }

        if (navigationMenuItems!!.contains(activeMenuItem)) {
            activeMenuItem.onContentFragmentChanged(menuItem, arguments)
            menuAdapter!!.notifyItemChanged(navigationMenuItems!!.indexOf(activeMenuItem))
        }
    }

    // Returns early when there is no current user. The user id is read on the caller's dispatcher,
    // and the photo lookup and image load run on IO. The image goes to userDataEmitter instead of
    // the header directly, after the profile-photo timestamp cache is busted. Any exception,
    // including a null bitmap hitting the not-null assertion, is caught and logged, so the caller
    // never sees a failure.
    suspend fun fetchUserProfilePhoto() {
        if (!userManager.hasCurrentUser()) {
            return
        }
        val userId = userManager.currentUser?.id
        withContext(dispatcherProvider.io()) {
            try {
                val ref = UserProfilePhotoRef.getBuilder()
                    .setId(userId)
                    .build()
                val fetchCurrentProfilePhoto = userProfilePhotoManager.fetchCurrentProfilePhoto(ref)
                if (fetchCurrentProfilePhoto != null) {
                    val profilePhotoBitmap = imageCache.loadImage(fetchCurrentProfilePhoto.largeImageURL)
                    userProfilePhotoHack.bustProfilePhotoTimestampCache()
                    userDataEmitter.updateUserPhoto(profilePhotoBitmap!!)
                }
            } catch (e: Exception) {
                MmfLogger.error(NavigationHelper::class.java, "Error fetching User Profile.", e)
            }
        }
    }

    companion object {
        /**
         * No menu item id equals -1, so findItem never matches it, and the reselect listener
         * treats it as "nothing selected".
         */
        private const val BOTTOM_NAV_UNSELECTED = -1
    }
}
