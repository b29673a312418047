/*
 * Builds property maps that describe a training plan and sends them as named events through the
 * injected analytics manager. A null plan is reported as "custom_plan" for goal, fitness level and
 * plan name. The workout paired and skipped events share the base map from buildBaseMap, and the
 * skipped event adds a skip reason on top. The field analyticsManager must be injected before any
 * send method runs, but buildBaseMap can be called without it.
 */
package com.velvadex.android.activity.trainingplan

import com.velvadex.android.analytics.AnalyticsManager
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl
import javax.inject.Inject

class TrainingPlanAnalyticHelper @Inject
constructor() {

    // Set by field injection, so calling a send method before injection throws
    // UninitializedPropertyAccessException.
    @Inject internal lateinit var analyticsManager: AnalyticsManager

    // Puts the reason into the caller's own map and returns that same instance, so no copy is
    // made.
    private fun buildBaseMapWithSkipEntry(map: MutableMap<String, Any?>, skipReason: String): MutableMap<String, Any?> {
        map.put("skip_reason", skipReason)
        return map
    }

    // The week is stored as text with a "W:" prefix, so week 3 becomes "W:3" under the
    // session_number key.
    fun buildBaseMap(trainingPlanDynamic: TrainingPlanDynamicImpl?, screenName: String, weekNumber: Int): MutableMap<String, Any?> {
        val goalName = if (trainingPlanDynamic == null) "custom_plan" else trainingPlanDynamic.getTrainingPlanGoal().getType().getValue()
        val fitnessLevel = if (trainingPlanDynamic == null) "custom_plan" else trainingPlanDynamic.getTrainingPlanFitnessLevel().getValue()

        return AnalyticsManager.mapOf(
                "session_number", "W:" + weekNumber,
                "plan_distance", goalName,
                "estimated_pace", fitnessLevel,
                "screen_name", screenName
        )
    }

    // true is sent as "yes" and false as "no".
    fun sendToggleAnalyticEvent(screenName: String, isOn: Boolean) {
        val map = AnalyticsManager.mapOf(
                "reminder_status", if (isOn) "yes" else "no",
                "screen_name", screenName
        )
        analyticsManager.trackGenericEvent("training_plan_reminders_toggled", map)
    }

    // Unlike the other events, this one adds the plan name under session_title. It also has no
    // screen_name entry.
    fun sendTrainingPlanDeletedAnalytic(trainingPlanDynamicImpl: TrainingPlanDynamicImpl?) {
        val goalName = if (trainingPlanDynamicImpl == null) "custom_plan" else trainingPlanDynamicImpl.getTrainingPlanGoal().getType().getValue()
        val fitnessLevel = if (trainingPlanDynamicImpl == null) "custom_plan" else trainingPlanDynamicImpl.getTrainingPlanFitnessLevel().getValue()
        val planName = if (trainingPlanDynamicImpl == null) "custom_plan" else trainingPlanDynamicImpl.name

        val map = AnalyticsManager.mapOf(
                "plan_distance", goalName,
                "estimated_pace", fitnessLevel,
                "session_title", planName
        )

        analyticsManager.trackGenericEvent("training_plan_deleted", map)
    }

    // The screen name here is fixed, because the edit is always saved from the edit-plan screen.
    fun sendTrainingPlanEditedAnalytic(trainingPlanDynamicImpl: TrainingPlanDynamicImpl?) {
        val goalName = if (trainingPlanDynamicImpl == null) "custom_plan" else trainingPlanDynamicImpl.getTrainingPlanGoal().getType().getValue()
        val fitnessLevel = if (trainingPlanDynamicImpl == null) "custom_plan" else trainingPlanDynamicImpl.getTrainingPlanFitnessLevel().getValue()

        val map = AnalyticsManager.mapOf(
                "plan_distance", goalName,
                "estimated_pace", fitnessLevel,
                "screen_name", "training_plan_edit_plan"
        )

        analyticsManager.trackGenericEvent("training_plan_edits_saved", map)
    }


    // The caller chooses the event name, and tab is recorded as the screen_name in the base map.
    fun sendWorkoutPairedEvent(eventName: String, plan: TrainingPlanDynamicImpl?, tab: String, sessionWeek: Int) {
        analyticsManager.trackGenericEvent(eventName,
                buildBaseMap(plan, tab, sessionWeek))
    }

    // The skip reason is added last, so it appears next to the four base keys.
    fun sendWorkoutSkippedEvent(trainingPlanDynamicImpl: TrainingPlanDynamicImpl?, screenName: String, skipReason: String, weekNum: Int) {
        val map = buildBaseMap(trainingPlanDynamicImpl, screenName, weekNum)
        analyticsManager.trackGenericEvent("training_plan_workout_skipped",
                buildBaseMapWithSkipEntry(map, skipReason))
    }
}
