/*
 * Declares the entry points a host app calls to open gym-workout screens, build their launch
 * intents, and query restore state. Some queries report back through callbacks rather than return
 * values.
 */
package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.content.Intent

import io.uacf.core.api.UacfApiException

interface UacfGymWorkoutsUiSdk {
    /**
     * The callback's exception parameter is nullable, so a callback must handle a null argument as
     * well as a non-null one.
     */
    fun populateActivitiesCache(requestUpdate: (UacfApiException?) -> Unit)

    fun notifyCurrentUserLogout(context: Context): Unit

    fun showGymWorkoutsTabs(context: Context): Unit
    /**
     * Because filter defaults to null, callers may omit it.
     */
    fun showExploreRoutinesTab(context: Context, filter: String? = null): Unit
    fun showMyRoutinesTab(context: Context): Unit
    fun showRoutineBuilder(context: Context): Unit
    fun showActivitySelections(context: Context): Unit

    /**
     * The Boolean answer arrives through the callback, not as a return value.
     */
    fun shouldRestoreRoutineDraft(callback: (Boolean) -> Unit): Unit

    fun launchWorkoutRoutineRestorationFlowIfNeeded(context: Context): Unit

    fun viewPlanWorkout(context: Context, workoutPlanData: WorkoutPlanData)
    fun logPlanWorkout(context: Context, workoutPlanData: WorkoutPlanData)

    fun shouldRestorePremiumRoutine(context: Context, callback: (Boolean) -> Unit)

    /**
     * Returns an Intent for the caller to start, unlike the show methods; openDefaultTab is false
     * when omitted.
     */
    fun newGymWorkoutsTabsIntent(context: Context, openDefaultTab : Boolean = false): Intent
    fun newRoutineDetailsIntent(context: Context, routineId: String): Intent

    fun newBrandRoutineDetailsIntent(context: Context, brandRoutineId: String): Intent

    fun showSharedContentNotFoundDialog(context: Context)

    companion object {
        // Being a const in the companion object, this key can be read without any implementation
        // instance.
        const val EXTRA_SHARED_CONTENT_NOT_FOUND: String = "extra_shared_content_not_found"
    }


}
