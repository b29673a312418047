/*
 * Runs the workout routines screen with its tabs. On view creation it copies the launch arguments
 * (tab, collection id, onboarding flag) into the storage and the controller, and hooks the host
 * activity's tab strip up to a page listener. The controller is registered only between
 * onStartSafe and onStopSafe. Meanwhile the fragment keeps the current tab's analytics screen name
 * and start time, and sends a screen-viewed event for the old tab whenever the tab changes or the
 * screen stops. The companion builds the argument bundles for each entry point.
 */
package com.velvadex.android.gymworkouts.workoutroutines

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.record.popups.PopupCoordinator

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WorkoutRoutinesFragment : Hilt_WorkoutRoutinesFragment() {

    @Inject
    internal lateinit var routinesListController: WorkoutRoutinesController
    @Inject
    internal lateinit var workoutRoutinesStorage: WorkoutRoutinesStorage
    @Inject
    internal lateinit var popupCoordinator: PopupCoordinator

    private var previousScreenName: String? = null
    /**
     * Captured when the fragment object is created and reset in onStartSafe, so a tab's view time
     * runs from the latest start or tab change until the next tab change or onStopSafe.
     */
    private var startTime: Long = elapsedTime


    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated in the activity's context (not Hilt's fragment wrapper): the screen and its tab
        // layout reach the host's tab strip through their views' context.
        val view = inflater.cloneInContext(requireActivity()).inflate(R.layout.gym_workouts_fragment, container, false)

        // Needed for onOptionsItemSelectedSafe to receive the home button.
        setHasOptionsMenu(true)

        hostActivity?.setContentTitle(R.string.title_workout_routines)
        hostActivity?.resetHamburgerButton()

        // sets the tab this dashboard will be initialized to
        (arguments?.getSerializable(SELECTED_TAB))?.let {
            // The tab is stored by ordinal, the same index as the page positions that
            // onPageSelected saves later. A serialized value that is not a RoutinesType makes this
            // cast throw.
            workoutRoutinesStorage.stickyTab = (it as WorkoutRoutineView.RoutinesType).ordinal
        }

        (arguments?.getString(COLLECTION_ID))?.let {
            routinesListController.setTargetCollectionId(it)
        }

        // The HostActivity cast works only because the inflater was cloned with the activity
        // above.
        routinesListController.setDashboardLayout(view.findViewById(R.id.routines))
                .setOnTabChangeListener(MyTabLayoutOnPageChangeListener((view.context as HostActivity).tabLayout))
                .setCameFromOnboarding(arguments?.getBoolean(FROM_ONBOARDING_KEY))

        return view
    }

    override fun onStartSafe() {
        routinesListController.register()
        startTime = elapsedTime

        // Remember the screen of the current tab for analytics
        with(routinesListController.workoutRoutinesLayout.adapter) {
            // If the stored tab has no analytics key, previousScreenName keeps whatever value it
            // already had.
            getPageAnalyticsKey(workoutRoutinesStorage.stickyTab)?.let {
                previousScreenName = it
            }
        }
    }

    override fun onBackPressed(): Boolean =
            if (arguments?.getBoolean(FROM_FEED_KEY) == true && hostActivity != null) {
                hostActivity?.showDefaultHome()
                true
            } else super.onBackPressed()

    override fun onOptionsItemSelectedSafe(item: MenuItem) =
            when (item.itemId) {
                // The toolbar's up button takes the same route as back, so a screen opened from
                // the feed returns to the default home.
                android.R.id.home -> onBackPressed()
                else -> super.onOptionsItemSelectedSafe(item)
            }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        routinesListController.onActivityResultSafe(requestCode, resultCode, data)
    }

    override fun onStopSafe() {
        routinesListController.unregister()
        // Flush the current tab's view time when leaving; a later onStartSafe sets a new screen
        // name and resets startTime.
        previousScreenName?.let {
            sendScreenViewedAnalytics(startTime, it)
        }

        // The analytics flush above runs before the base stop handling.
        super.onStopSafe()
    }

    /**
     * There is no fragment-wide key; each tab supplies its own screen name through the adapter.
     */
    override fun getAnalyticsKey(): String? = null

    private inner class MyTabLayoutOnPageChangeListener(tabLayout: TabLayout) : TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            with(routinesListController.workoutRoutinesLayout.adapter) {
                // A page with no analytics key changes nothing: the old tab keeps collecting time
                // and stickyTab is not updated. For example, a tab shown from 1000 until a switch
                // at 5000 is sent with startTime 1000, and the new tab then starts counting from
                // 5000.
                getPageAnalyticsKey(position)?.let {
                    previousScreenName?.run {
                        sendScreenViewedAnalytics(startTime, this)
                    }
                    startTime = elapsedTime
                    previousScreenName = it
                    workoutRoutinesStorage.stickyTab = position

                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_NEW_ROUTINE = 123
        const val REQUEST_CODE_NEW_ROUTINE_FROM_EXPLORE = 124
        private const val SELECTED_TAB = "selected_tab"
        private const val COLLECTION_ID = "collection_id"
        const val FITNESS_SESSION_TEMPLATE = "fitness session template"
        private const val FROM_FEED_KEY = "FROM_FEED_KEY"
        private const val FROM_ONBOARDING_KEY = "FROM_ONBOARDING_KEY"
        private const val LOG_WORKOUT_FLOW = "from_new_routine_key"

        /**
         * An empty bundle leaves the stored sticky tab as it is, so the screen opens on the last
         * tab used.
         */
        @JvmStatic
        fun createArgs() = Bundle()

        @JvmStatic
        fun createArgs(logWorkoutFlow: Int) = Bundle().apply {
            putInt(LOG_WORKOUT_FLOW, logWorkoutFlow)
        }

        @JvmStatic
        fun createArgs(preferredTab: WorkoutRoutineView.RoutinesType?) = Bundle().apply {
            putSerializable(SELECTED_TAB, preferredTab)
        }

        /**
         * Opening a collection always forces the EXPLORE tab.
         */
        @JvmStatic
        fun createArgs(collectionId: String) = Bundle().apply {
            putSerializable(SELECTED_TAB, WorkoutRoutineView.RoutinesType.EXPLORE)
            putString(COLLECTION_ID, collectionId)
        }

        @JvmStatic
        fun createArgsFromFeed() = Bundle().apply {
            putBoolean(FROM_FEED_KEY, true)
            putSerializable(SELECTED_TAB, WorkoutRoutineView.RoutinesType.MY_ROUTINES)
        }

        @JvmStatic
        fun createArgsFromOnboarding() = Bundle().apply {
            putBoolean(FROM_ONBOARDING_KEY, true)
            putSerializable(SELECTED_TAB, WorkoutRoutineView.RoutinesType.MY_ROUTINES)
        }
    }
}
