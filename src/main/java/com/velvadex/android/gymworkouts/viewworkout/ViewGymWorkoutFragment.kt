/*
 * Shows one gym workout routine. onCreateViewSafe inflates the layout and passes its views to
 * ViewGymWorkoutController through a chain of setters, together with a privacy dialog, an options
 * callback and the routine id from the arguments. The controller is registered in onStartSafe,
 * unregistered in onStopSafe, and its onResume runs in onResumeSafe. Menu items are added only for
 * a signed-in user, and each selection calls a matching controller action. When the controller
 * reports that the routine is deleted, duplicated or finished, the inner callback closes the
 * screen, first opening the routines list if a routine id came in the arguments.
 */
package com.velvadex.android.gymworkouts.viewworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyDialog
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.record.popups.PopupCoordinator
import com.ua.zenvenix.premium.user.UserManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseFragment::class)
class ViewGymWorkoutFragment : Hilt_ViewGymWorkoutFragment(), OnMenuOpenCallback {
    @Inject
    internal lateinit var gymWorkoutsController: ViewGymWorkoutController

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var popupCoordinator: PopupCoordinator

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    /**
     * True only when the arguments hold a ROUTINE_ID string; for example createArgs("abc") makes
     * it true and createArgs() leaves it false. workoutFinished reads it to decide whether to open
     * WorkoutRoutinesFragment before finishing.
     */
    var isRoutineFromDeepLink = false

    /**
     * This key is also sent as "screen_name" with every analytics event below.
     */
    override fun getAnalyticsKey(): String {
        return "routine_details_view"
    }


    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gym_workouts_view_mode_fragment, container, false)
        // Opts the fragment into the options menu that onCreateOptionsMenuSafe fills.
        setHasOptionsMenu(true)
        hostActivity?.setContentTitle(R.string.routine_details)
        val recyclerView = view.findViewById<RecyclerView>(R.id.build_gym_workout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The dialog gets this fragment's manager before the controller receives it through
        // setWorkoutPrivacyDialog.
        val workoutPrivacyDialog = GymWorkoutsPrivacyDialog(analyticsManager, false)
        workoutPrivacyDialog.setFragmentManager(fragmentManager)
        isRoutineFromDeepLink = arguments?.getString(ROUTINE_ID) != null
        // Each setter returns the controller, so the calls chain. The routine id passed here is
        // null when the arguments lack ROUTINE_ID.
        gymWorkoutsController
                .setArguments(arguments?.getString(ROUTINE_ID))
                .setRecyclerView(recyclerView)
                .setWorkoutTitle(view.findViewById<TextView>(R.id.workout_name))
                .setWorkoutInstructions(view.findViewById<TextView>(R.id.workout_instructions))
                .setWorkoutPrivacyIcon(view.findViewById<ImageButton>(R.id.gym_workouts_view_mode_privacy_button))
                .setWorkoutPrivacyDialog(workoutPrivacyDialog)
                .setTotalVolume(view.findViewById<TextView>(R.id.total_volume))
                .setEstimatedDuration(view.findViewById<TextView>(R.id.estimated_duration))
                .setEstimatedCalories(view.findViewById<TextView>(R.id.estimated_calories))
                .setLogWorkoutButton(view.findViewById<Button>(R.id.logWorkoutButton))
                .setSaveRoutineButton(view.findViewById<Button>(R.id.saveWorkoutButton))
                .setLoadingIndicator(view.findViewById<View>(R.id.loading_indicator))
                .setOptionsMenuCallback(ViewGymWorkoutOptionsCallback())
        return view
    }

    override fun onResumeSafe() {
        gymWorkoutsController.onResume()
    }

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        // Signed-out users get no items, so delete, duplicate, edit and share cannot be reached
        // from the menu. The fourth argument (1 to 4) sets the display order.
        if (userManager.hasCurrentUser()) {
            menu?.add(Menu.NONE, 64009, 1, R.string.delete)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            menu?.add(Menu.NONE, OPTIONS_DUPLICATE, 2, R.string.duplicate)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            menu?.add(Menu.NONE, OPTIONS_EDIT, 3, R.string.edit)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            menu?.add(Menu.NONE, 64011, 4, R.string.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
        }
    }

    /**
     * Opening the menu only logs an analytics event.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
        sendRoutineTappedEvent()
        return false
    }


    /**
     * Item ids must match the ones added in onCreateOptionsMenuSafe. Ids that match nothing here
     * go to the base class.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        when (item?.itemId) {
            64009 -> {
                gymWorkoutsController.deleteWorkout()
                return true
            }

            OPTIONS_DUPLICATE -> {
                gymWorkoutsController.duplicateWorkout()
                return true
            }

            OPTIONS_EDIT -> {
                gymWorkoutsController.editGymWorkout()
                return true
            }

            64011 -> {
                gymWorkoutsController.shareGymWorkout()
                // The share event is logged after the controller call.
                shareRoutineTappedEvent()
                return true
            }

            android.R.id.home -> {
                // Routing the home button through onBackPressed means the close event is logged
                // here too.
                return onBackPressed()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        // register here is paired with unregister in onStopSafe, so the controller is registered
        // only while the fragment is started.
        gymWorkoutsController.register()
    }

    override fun onStopSafe() {
        gymWorkoutsController.unregister()
    }

    override fun onBackPressed(): Boolean {
        // The close event is logged before either branch runs.
        sendRoutineCloseTappedEvent()
        if (userManager.hasCurrentUser()) {
            return super.onBackPressed()
        } else {
            finish()
            return true
        }
    }

    private fun sendRoutineTappedEvent() {
        analyticsManager.trackGenericEvent(
                "routine_details_view_action_tapped",
                AnalyticsManager.mapOf("screen_name", analyticsKey)
        )
    }

    private fun shareRoutineTappedEvent() {
        analyticsManager.trackGenericEvent(
                "routine_details_view_action_share_tapped",
                AnalyticsManager.mapOf("screen_name", analyticsKey)
        )
    }
    private fun sendRoutineCloseTappedEvent() {
        analyticsManager.trackGenericEvent(
                "routine_details_view_close_tapped",
                AnalyticsManager.mapOf("screen_name", analyticsKey)
        )
    }

    companion object {
        private const val OPTIONS_DUPLICATE = 10
        private const val OPTIONS_EDIT = 11

        /**
         * Arguments key for the routine id. Its presence sets isRoutineFromDeepLink and supplies
         * the controller's id.
         */
        const val ROUTINE_ID = "RECOVERY_ROUTINE_ID"

        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        @JvmStatic
        fun createArgs(routineId: String): Bundle {
            val args = Bundle()
            args.putString(ROUTINE_ID, routineId)
            return args
        }
    }


    /**
     * The controller calls these methods through the OptionsMenuCallback passed in
     * onCreateViewSafe. Delete and duplicate both end in workoutFinished.
     */
    inner class ViewGymWorkoutOptionsCallback : ViewGymWorkoutController.OptionsMenuCallback {
        override fun workoutDeleted() {
            workoutFinished()
        }

        override fun workoutDuplicated() {
            workoutFinished()
        }

        override fun workoutFinished() {
            // Both branches finish the fragment. With a routine id, the routines list is opened
            // first; if hostActivity is null, that step is skipped but finish still runs.
            if (isRoutineFromDeepLink) {
                hostActivity?.show(WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgs())
                finish()
            } else {
                finish()
            }

        }
    }
}
