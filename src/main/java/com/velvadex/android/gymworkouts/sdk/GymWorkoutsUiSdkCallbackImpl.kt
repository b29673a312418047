package com.velvadex.android.gymworkouts.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment
import com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView

import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl.Screen

import javax.inject.Inject

/**
 * Opens each screen of the gym workouts SDK as the app's own gym fragment in the host.
 */
class GymWorkoutsUiSdkCallbackImpl @Inject constructor() : UacfGymWorkoutsUiSdkCallback {

    override fun newScreenIntent(context: Context, screen: Screen, extras: Bundle): Intent {
        val (fragmentClass, args) = when (screen) {
            Screen.ACTIVITY_SELECTION -> ActivitiesSearchFragment::class.java to ActivitiesSearchFragment.createArgs()
            Screen.WORKOUT_TABS -> WorkoutRoutinesFragment::class.java to workoutTabsArgs(extras)
            Screen.ROUTINE_DETAILS -> routineDetails(extras)
            // The SDK asks for no video screen, and the app has none.
            Screen.VIDEO_PLAYER -> throw IllegalArgumentException("The app has no gym video player screen")
        }
        return Intent(context, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
    }

    private fun workoutTabsArgs(extras: Bundle): Bundle {
        val filter = extras.getString(UacfGymWorkoutsUiSdkImpl.EXTRA_FILTER)
        return when {
            filter != null -> WorkoutRoutinesFragment.createArgs(filter)
            !extras.containsKey(UacfGymWorkoutsUiSdkImpl.EXTRA_SELECTED_TAB) -> WorkoutRoutinesFragment.createArgs()
            extras.getInt(UacfGymWorkoutsUiSdkImpl.EXTRA_SELECTED_TAB) == UacfGymWorkoutsUiSdkImpl.TAB_MY_ROUTINES ->
                WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.MY_ROUTINES)
            else -> WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.EXPLORE)
        }
    }

    /**
     * A routine to log opens the log screen, a routine by id its view, a brand routine (which the
     * app's screens take whole, not by id) the explore tab that lists it; without a routine the
     * builder starts a new one (or the saved draft).
     */
    private fun routineDetails(extras: Bundle): Pair<Class<out Fragment>, Bundle> {
        val routineId = extras.getString(UacfGymWorkoutsUiSdkImpl.EXTRA_ROUTINE_ID)
        return when {
            extras.getBoolean(UacfGymWorkoutsUiSdkImpl.EXTRA_LOG_WORKOUT) ->
                LogGymWorkoutFragment::class.java to LogGymWorkoutFragment.createArgs(NEW_ROUTINE)
            routineId != null -> ViewGymWorkoutFragment::class.java to ViewGymWorkoutFragment.createArgs(routineId)
            extras.containsKey(UacfGymWorkoutsUiSdkImpl.EXTRA_BRAND_ROUTINE_ID) ->
                WorkoutRoutinesFragment::class.java to WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.EXPLORE)
            else -> BuildGymWorkoutFragment::class.java to BuildGymWorkoutFragment.createArgs(NEW_ROUTINE)
        }
    }

    /** Premium routines wait only after an upgrade, and the app's billing answers unpaid. */
    override fun hasPendingPremiumRoutine(context: Context): Boolean = false

    private companion object {
        /** The builder's and log screen's flow for a new routine, as the workout editor opens it. */
        const val NEW_ROUTINE = 1
    }
}
