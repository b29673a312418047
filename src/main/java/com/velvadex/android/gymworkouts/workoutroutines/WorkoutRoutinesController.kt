/*
 * Builds the workout routines screen. It registers the brand explore tab controller and the user
 * routines tab controller, adds their views to a supplied layout, links that layout to the host
 * activity's tab bar, reopens the stored tab and starts loading the user's routines. The layout
 * must be passed through setDashboardLayout before register or setOnTabChangeListener, because
 * both read the lateinit property. When another screen reports a saved routine, the activity
 * result opens a non-cancelable dialog offering to log a workout from the returned template, and
 * each button records an analytics event.
 */
package com.velvadex.android.gymworkouts.workoutroutines

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.UserRoutinesListTabController
import com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.WorkoutRoutinesLayout
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.TypefaceHelper

import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

import javax.inject.Inject

class WorkoutRoutinesController @Inject internal constructor() : BaseController() {

    @Inject
    @ForFragment
    internal lateinit var context: Context


    /**
     * Assigned only by setDashboardLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workoutRoutinesLayout: WorkoutRoutinesLayout
        private set

    @Inject
    internal lateinit var analytics: AnalyticsManager

    @Inject
    internal lateinit var brandRoutineExploreTabController: BrandRoutineExploreTabController
    @Inject
    internal lateinit var rolloutManager: RolloutManager

    @Inject
    internal lateinit var templateModelManager: GymWorkoutTemplateModelManager

    @Inject
    internal lateinit var userRoutinesListTabController: UserRoutinesListTabController

    @Inject
    internal lateinit var workoutRoutinesStorage: WorkoutRoutinesStorage

    /**
     * Both tab controllers are registered before their routineView properties are added to the
     * layout below.
     */
    override fun register(): WorkoutRoutinesController {
        brandRoutineExploreTabController.register()
        userRoutinesListTabController.register()

        // The injected context must be a HostActivity, or this cast throws ClassCastException; its
        // tab bar may be null, in which case only the layout setup runs.
        val tabLayout = (context as HostActivity).tabLayout
        if (tabLayout != null) {
            // Clearing tabs and resetting the adapter first means a repeated register call
            // rebuilds the pages instead of appending to those already there.
            tabLayout.removeAllTabs()
            TypefaceHelper.updateTypefaceTabLayout(tabLayout)
        }
        workoutRoutinesLayout.adapter.reset()
        // With the rollout off, the explore view is never added and the user routines view is the
        // only page.
        if (rolloutManager.shouldShowWorkouts()) {
            workoutRoutinesLayout.addRoutineView(brandRoutineExploreTabController.routineView)
        }
        // Receives the same possibly null tab bar that was cleared above.
        workoutRoutinesLayout.addRoutineView(userRoutinesListTabController.routineView).setTabLayout((context as HostActivity).tabLayout)

        // The stored tab value is mapped back to a RoutinesType through fromType, so the screen
        // reopens on the tab kept in storage.
        workoutRoutinesLayout.selectTab(WorkoutRoutineView.RoutinesType.fromType(workoutRoutinesStorage.stickyTab))
        userRoutinesListTabController.loadData()

        return this
    }

    /**
     * Only the two tab controllers are unregistered; tabs, pages and added page listeners stay in
     * place.
     */
    override fun unregister(): WorkoutRoutinesController {
        brandRoutineExploreTabController.unregister()
        userRoutinesListTabController.unregister()

        return this
    }

    /**
     * The id is forwarded to the explore controller only; this controller keeps no copy.
     */
    fun setTargetCollectionId(id: String): WorkoutRoutinesController {
        brandRoutineExploreTabController.setTargetCollectionId(id)
        return this
    }

    /**
     * A null argument leaves the tab controller's existing fromOnboarding value unchanged.
     */
    fun setCameFromOnboarding(onboarding: Boolean?): WorkoutRoutinesController {
        if (onboarding != null) {
            userRoutinesListTabController.fromOnboarding = onboarding
        }
        return this
    }


    fun setDashboardLayout(workoutRoutines: WorkoutRoutinesLayout): WorkoutRoutinesController {
        this.workoutRoutinesLayout = workoutRoutines
        return this
    }

    /**
     * Needs the layout set first, because the listener is added to its view pager.
     */
    fun setOnTabChangeListener(myTabLayoutOnPageChangeListener: TabLayout.TabLayoutOnPageChangeListener): WorkoutRoutinesController {
        this.workoutRoutinesLayout.viewPager.addOnPageChangeListener(myTabLayoutOnPageChangeListener)
        return this
    }


    /**
     * Every argument is nullable, and nothing happens unless the result is RESULT_OK with one of the
     * new routine request codes.
     */
    fun onActivityResultSafe(requestCode: Int?, resultCode: Int?, data: Intent?) {
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            if (requestCode != null && requestCode == WorkoutRoutinesFragment.REQUEST_CODE_NEW_ROUTINE) {
                showLogWorkoutDialog(data)
            } else if (requestCode != null && requestCode == WorkoutRoutinesFragment.REQUEST_CODE_NEW_ROUTINE_FROM_EXPLORE) {
                // Only the request from explore also switches to the My Routines tab before the
                // dialog is shown.
                workoutRoutinesLayout.selectTab(WorkoutRoutineView.RoutinesType.MY_ROUTINES)
                showLogWorkoutDialog(data)
            }
        }
    }

    private fun showLogWorkoutDialog(data: Intent?) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(R.string.routine_saved_toast)
            .setCancelable(false)
            .setMessage(R.string.would_you_like_to_log_a_workout)
            .setNegativeButton(R.string.dismiss) { di, id -> analytics.trackGenericEvent("routine_list_decision_dismiss_tapped", AnalyticsManager.mapOf("screen_name", "routine_list")) }
            .setPositiveButton(R.string.log_workout) { dialog, which ->
                analytics.trackGenericEvent("routine_list_decision_logworkout_tapped", AnalyticsManager.mapOf("screen_name", "routine_list"))
                // Without the template extra, tapping log workout only sends the analytics event
                // and the dialog closes.
                if (data != null && data.hasExtra("fitness session template")) {
                    // The extra must be a UacfFitnessSessionTemplate, or the cast throws. The new
                    // builder is stored on the injected template manager before
                    // LogGymWorkoutFragment is shown.
                    templateModelManager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(data.getParcelableExtra<Parcelable>("fitness session template") as UacfFitnessSessionTemplate, true)
                    (context as HostActivity).show(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(1), false)
                }
            }
        // No dismiss listener is set, and setCancelable(false) means the dialog can only be closed
        // through one of its two buttons.
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

}
