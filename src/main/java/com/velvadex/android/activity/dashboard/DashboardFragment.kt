/*
 * Hosts the dashboard's three tabs in a ViewPager and binds the host activity's TabLayout to it;
 * the pager's adapter builds each tab's fragment from DashboardTabType. The first tab shown comes
 * from arguments built by createArgs and falls back to the first page. Each tab change goes
 * through onTabSelected, which reports time on screen for the tab being left, then records the new
 * position in lastTabSelected, the view model and the tabSelected LiveData. onStartSafe and
 * onStopSafe bracket that timing. Activity results either switch tabs directly or are passed on to
 * the current tab's fragment.
 */
package com.velvadex.android.activity.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment
import com.velvadex.android.activity.dashboard.viewmodel.DashboardPagerViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ErrorReporter

@AndroidEntryPoint(BaseFragment::class)
class DashboardFragment : Hilt_DashboardFragment(), TabLayout.OnTabSelectedListener {
    companion object {
        /**
         * Key for the DashboardTabType stored as a Serializable, read back in onCreateViewSafe.
         */
        const val SELECTED_TAB = "selected_tab"
        /**
         * Intent extra read as a long in onActivityResultSafe; after either pairing request, a
         * non-zero value switches the pager to index 1 (MY_PLAN).
         */
        const val UPDATED_TRAINING_PLAN = "UPDATED_TRAINING_PLAN"
        const val REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE = 234
        const val REQUEST_WORKOUT_MANUAL_PAIRING = 44
        const val REQUEST_WORKOUT_PREVIOUS_PAIRING = 55
        const val WORKOUTS_DELETE_ID = 3

        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        @JvmStatic
        fun createArgs(type: DashboardTabType): Bundle = createArgs(type, null)

        @JvmStatic
        fun createArgs(type: DashboardTabType, sessionRef: String?): Bundle {
            return Bundle().apply {
                putSerializable(SELECTED_TAB, type)
                putString("session_ref", sessionRef)
            }
        }
    }

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Null until onCreateViewSafe runs, so every use goes through a safe call.
     */
    var viewPager: ViewPager? = null

    private val viewModel by viewModels<DashboardPagerViewModel>()

    /**
     * Position of the tab whose time is being measured; starts at 0, the DASHBOARD index, and
     * changes only in onTabSelected.
     */
    private var lastTabSelected = 0

    private val mutableTabSelected = MutableLiveData<Int>()

    var tabSelected: LiveData<Int> = mutableTabSelected

    /**
     * Wall-clock start of the current measurement, reset in onStartSafe and onTabSelected.
     */
    private var tabStartTime: Long = 0

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed, and
     * the other pages stay at most started.
     */
    inner class DashboardPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Creates a new fragment for each position; FragmentPagerAdapter calls this only when its
         * child manager holds no fragment for that page yet.
         */
        override fun getItem(position: Int): Fragment {
            return when (DashboardTabType.typeFromIndex(position)) {
                DashboardTabType.DASHBOARD -> {
                    DashboardTabFragment()
                }

                DashboardTabType.MY_PLAN -> {
                    TrainingTabFragment()
                }

                DashboardTabType.WORKOUTS -> {
                    val fragment = WorkoutsTabFragment()
                    // These are the DashboardFragment's arguments, because this is an inner class;
                    // a null Bundle yields a null sessionRef.
                    arguments.let {
                        val sessionRef = it?.getString("session_ref")
                        fragment.arguments = WorkoutsTabFragment.createArgs(sessionRef)
                    }
                    fragment
                }

                else -> {
                    // Only reached if getCount grows past the indexes DashboardTabType defines;
                    // the pager then gets an empty fragment for that position.
                    ErrorReporter.unexpectedIfDebug("Unsupported index: ", position, " in DashboardFragment")
                    Fragment()
                }
            }
        }

        override fun getCount(): Int {
            // Must match the DashboardTabType indexes 0 to 2; a larger count reaches the else
            // branch in getItem.
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val type = DashboardTabType.typeFromIndex(position)
            return getString(type?.titleId ?: 0)
        }
    }

    /**
     * Indicate if the notifications icon should be visible in this fragment.
     */
    override fun showNotificationsMenuIcon(): Boolean {
        return true
    }

    override fun getBottomNavId(): Int {
        return R.id.tabbar_tab_dashboard
    }

    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun onCreateViewSafe(
        inflator: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setContentTitle(null)
        // The layout's root must be a ViewPager, or this cast throws.
        val view = inflator.inflate(R.layout.fragment_dashboard, parent, false) as ViewPager
        view.adapter = DashboardPagerAdapter(childFragmentManager)

        setHasOptionsMenu(true)
        // The host's TabLayout is shared, so its tabs are cleared and then rebuilt from this
        // adapter's page titles.
        hostActivity?.tabLayout?.run {
            removeAllTabs()
            setupWithViewPager(view)
        }
        hostActivity?.setToolbarScrollBehaviour(true)
        viewPager = view
        val type = arguments?.let {
            // API 33 and later use the typed getSerializable; older releases use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SELECTED_TAB, DashboardTabType::class.java)
            } else {
                it.getSerializable(SELECTED_TAB) as? DashboardTabType
            }
        }
        // Missing arguments or a missing tab type fall back to index 0, DASHBOARD.
        view.currentItem = type?.index ?: 0
        return view
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Added here and removed in onDestroySafe, so the listener stays attached across view
        // recreation.
        hostActivity?.tabLayout?.addOnTabSelectedListener(this)
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        hostActivity?.tabLayout?.removeOnTabSelectedListener(this)
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        hostActivity?.tabLayout?.visibility = View.VISIBLE
    }

    override fun onStartSafe() {
        super.onStartSafe()
        tabStartTime = System.currentTimeMillis()
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Measured from the last onStartSafe or tab change, whichever is later, and is reported
        // against the tab that was showing when the fragment stopped.
        val timeOnScreen = System.currentTimeMillis() - tabStartTime
        reportTabPageViewedEvent(timeOnScreen, lastTabSelected)
    }

    override fun onNavigationReselect() {
        // Finds the fragment for the current page, since instantiateItem returns the existing
        // fragment when the child manager already holds it, and forwards the reselect to it.
        val currentFragment = viewPager?.run {
            (adapter?.instantiateItem(viewPager!!, viewPager!!.currentItem) as BaseFragment)
        }
        currentFragment?.onNavigationReselect()
    }

    /**
     * Handle any results of fragments that may have been started from the dashboard
     * stack for which the result should be sent to the top level dashboard fragment.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE -> {
                // Index 0 is DASHBOARD.
                viewPager?.setCurrentItem(0)
                return
            }

            REQUEST_WORKOUT_MANUAL_PAIRING, REQUEST_WORKOUT_PREVIOUS_PAIRING -> {
                // A null intent or a zero extra leaves the current tab in place.
                if (data != null && data.getLongExtra(UPDATED_TRAINING_PLAN, 0) != 0L) {
                    viewPager?.setCurrentItem(1)
                }
                return
            }

            else -> {
                // Any other code answers a screen that the current tab opened (the host makes the
                // dashboard the target of a tab's screen): the tab takes it.
                viewPager?.run { adapter?.instantiateItem(this, currentItem) as? Fragment }
                    ?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Reports the time since tabStartTime for the tab being left. tabStartTime is reset
        // here, so each report runs from the previous tab change or the last onStartSafe.
        val now = System.currentTimeMillis()
        reportTabPageViewedEvent(now - tabStartTime, lastTabSelected)
        tabStartTime = now
        lastTabSelected = tab.position
        // The view model is told first and the LiveData second; both receive the same new
        // position.
        viewModel.tabSelected(tab.position)
        mutableTabSelected.value = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    private fun reportTabPageViewedEvent(timeOnScreen: Long, index: Int) {
        // For an index outside 0 to 2, a debug error is reported and no analytics event is sent.
        val screenName = when (DashboardTabType.typeFromIndex(index)) {
            DashboardTabType.DASHBOARD -> "training_dashboard"
            DashboardTabType.MY_PLAN -> "my_plan"
            DashboardTabType.WORKOUTS -> "workouts_list"
            else -> {
                ErrorReporter.unexpectedIfDebug("Unsupported index: ", index, " in DashboardFragment")
                return
            }
        }
        val properties = mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "time_on_screen" to timeOnScreen
        )
        // For example, leaving MY_PLAN after 5000 ms sends "screen_viewed" with screen_name
        // "my_plan" and time_on_screen 5000.
        analytics.trackGenericEvent("screen_viewed", properties)

        // Send additional event for subscriptions analytics
        if ("training_dashboard" == screenName) {
            // The same map is reused with only screen_name changed, so the second event carries
            // the same time_on_screen.
            properties["screen_name"] = "weekly_summary"
            analytics.trackGenericEvent("screen_viewed", properties)
        }
    }
}
