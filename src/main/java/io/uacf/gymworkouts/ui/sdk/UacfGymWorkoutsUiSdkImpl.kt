package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import io.uacf.core.api.UacfApiException

/**
 * The gym workouts UI SDK. Its screens are shown by the host app: each is asked of the app's
 * callback as an intent, with the screen's extras.
 */
class UacfGymWorkoutsUiSdkImpl(private val initParams: UacfGymWorkoutsUiSdkInitParams) : UacfGymWorkoutsUiSdk {

    /**
     * The SDK's screens, also the keys of the init params' configs.
     */
    enum class Screen {
        ACTIVITY_SELECTION,
        ROUTINE_DETAILS,
        VIDEO_PLAYER,
        WORKOUT_TABS,
    }

    companion object {
        /** Tab of the gym workouts tabs screen: [TAB_EXPLORE] or [TAB_MY_ROUTINES]. */
        const val EXTRA_SELECTED_TAB = "GYM_WORKOUTS_SELECTED_TAB"
        const val EXTRA_SHOW_RECOMMENDED_ROUTINES = "SHOW_RECOMMENDED_ROUTINES"
        const val EXTRA_FILTER = "GYM_WORKOUTS_FILTER"
        /** The routine to show; a routine details screen without it builds a new routine. */
        const val EXTRA_ROUTINE_ID = "ROUTINE_ID"
        const val EXTRA_BRAND_ROUTINE_ID = "BRAND_ROUTINE_ID"
        const val EXTRA_WORKOUT_PLAN_DATA = "WORKOUT_PLAN_DATA"
        /** Set on a plan workout's details screen to log it rather than view it. */
        const val EXTRA_LOG_WORKOUT = "LOG_WORKOUT"
        /** Set on a routine details screen to pick up the saved draft routine. */
        const val EXTRA_RESTORE_DRAFT = "RESTORE_DRAFT"
        const val TAB_EXPLORE = 0
        const val TAB_MY_ROUTINES = 1
    }

    private val fitnessSessionServiceSdk get() = initParams.fitnessSessionServiceSdk
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun newScreenIntent(context: Context, screen: Screen, extras: Bundle = Bundle()): Intent =
        initParams.uacfGymWorkoutsUiSdkCallback.newScreenIntent(context, screen, extras)

    private fun show(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Runs [work] off the main thread and hands its result to [result] on the main thread. */
    private fun <T> inBackground(work: () -> T, result: (T) -> Unit) {
        Thread {
            val value = work()
            mainHandler.post { result(value) }
        }.start()
    }

    override fun populateActivitiesCache(requestUpdate: (UacfApiException?) -> Unit) {
        inBackground({
            try {
                fitnessSessionServiceSdk.getActivities(true)
                null
            } catch (e: UacfApiException) {
                e
            }
        }, requestUpdate)
    }

    override fun notifyCurrentUserLogout(context: Context) {
        fitnessSessionServiceSdk.onLogout()
    }

    override fun showGymWorkoutsTabs(context: Context) {
        show(context, newGymWorkoutsTabsIntent(context, true))
    }

    override fun showExploreRoutinesTab(context: Context, filter: String?) {
        show(context, newScreenIntent(context, Screen.WORKOUT_TABS, Bundle().apply {
            putInt(EXTRA_SELECTED_TAB, TAB_EXPLORE)
            filter?.let { putString(EXTRA_FILTER, it) }
        }))
    }

    override fun showMyRoutinesTab(context: Context) {
        show(context, newScreenIntent(context, Screen.WORKOUT_TABS, Bundle().apply {
            putInt(EXTRA_SELECTED_TAB, TAB_MY_ROUTINES)
        }))
    }

    override fun showRoutineBuilder(context: Context) {
        show(context, newScreenIntent(context, Screen.ROUTINE_DETAILS))
    }

    override fun showActivitySelections(context: Context) {
        show(context, newScreenIntent(context, Screen.ACTIVITY_SELECTION))
    }

    override fun shouldRestoreRoutineDraft(callback: (Boolean) -> Unit) {
        inBackground({ fitnessSessionServiceSdk.getDraftFitnessSessionTemplate() != null }, callback)
    }

    override fun launchWorkoutRoutineRestorationFlowIfNeeded(context: Context) {
        shouldRestoreRoutineDraft { hasDraft ->
            if (hasDraft) {
                show(context, newScreenIntent(context, Screen.ROUTINE_DETAILS, Bundle().apply {
                    putBoolean(EXTRA_RESTORE_DRAFT, true)
                }))
            }
        }
    }

    override fun viewPlanWorkout(context: Context, workoutPlanData: WorkoutPlanData) {
        show(context, newPlanWorkoutIntent(context, workoutPlanData, false))
    }

    override fun logPlanWorkout(context: Context, workoutPlanData: WorkoutPlanData) {
        show(context, newPlanWorkoutIntent(context, workoutPlanData, true))
    }

    private fun newPlanWorkoutIntent(context: Context, workoutPlanData: WorkoutPlanData, log: Boolean) =
        newScreenIntent(context, Screen.ROUTINE_DETAILS, Bundle().apply {
            putString(EXTRA_ROUTINE_ID, workoutPlanData.templateId)
            putParcelable(EXTRA_WORKOUT_PLAN_DATA, workoutPlanData)
            putBoolean(EXTRA_LOG_WORKOUT, log)
        })

    override fun shouldRestorePremiumRoutine(context: Context, callback: (Boolean) -> Unit) {
        callback(initParams.uacfGymWorkoutsUiSdkCallback.hasPendingPremiumRoutine(context))
    }

    override fun newGymWorkoutsTabsIntent(context: Context, openDefaultTab: Boolean): Intent =
        newScreenIntent(context, Screen.WORKOUT_TABS, Bundle().apply {
            if (openDefaultTab) putInt(EXTRA_SELECTED_TAB, TAB_EXPLORE)
        })

    override fun newRoutineDetailsIntent(context: Context, routineId: String): Intent =
        newScreenIntent(context, Screen.ROUTINE_DETAILS, Bundle().apply {
            putString(EXTRA_ROUTINE_ID, routineId)
        })

    override fun newBrandRoutineDetailsIntent(context: Context, brandRoutineId: String): Intent =
        newScreenIntent(context, Screen.ROUTINE_DETAILS, Bundle().apply {
            putString(EXTRA_BRAND_ROUTINE_ID, brandRoutineId)
        })

    override fun showSharedContentNotFoundDialog(context: Context) {
        show(context, newScreenIntent(context, Screen.WORKOUT_TABS, Bundle().apply {
            putBoolean(UacfGymWorkoutsUiSdk.EXTRA_SHARED_CONTENT_NOT_FOUND, true)
        }))
    }
}
