/*
 * Runs a one-shot coaching insight refresh through the record controller. It loads the user's
 * workouts, picks the newest one with an insight, and skips it if that workout was already
 * handled. Otherwise it fetches the insight's config plus the matching stride-length or cadence
 * analysis and hands both to the controller to store. Exceptions raised while fetching are logged
 * rather than rethrown. Every path, including early exit and failure, ends with the analytics
 * state check in the finally block.
 */
package com.velvadex.android.record

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import com.ua.jalriro.api.workout.model.InsightConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps only the controller; every manager and storage it touches is reached through it.
 */
internal class CoachingTipWork constructor(recordController: RecordController) {

    private var recordController: RecordController = recordController

    /**
     * The operator lets an instance be called like a function; the scope is used only as the apply
     * receiver, and nothing is launched on it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.apply {
            // Fetch the latest workouts, find the newest one with an insight, and if it differs from the
            // last insight workout, fetch its insight config and gait data and store them.
            try {
                var workout: Workout? = null
                var strideLengthAnalysis: Recommendation? = null
                var insightConfig: InsightConfig? = null
                var strideLengthInsight = false

                val workoutListRef = WorkoutListRef.getBuilder()
                    .setUser(recordController.userManager.currentUserRef)
                    .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
                    .build()
                val workouts =
                    recordController.workoutManager.fetchWorkoutList(
                        workoutListRef,
                        CachePolicy.NETWORK_ELSE_CACHE
                    ).all

                workout = recordController.findLastWorkoutWithInsight(workouts)
                // only continue if we have a new workout with an insight
                if (workout?.insights == null || workout.insights.isEmpty() ||
                    workout.ref.id == recordController.coachingInsightStorage.lastInsightWorkoutId) {
                    // A stored insight keeps its existing analytics state; only when none is
                    // stored is it marked ineligible.
                    if (!recordController.coachingInsightStorage.hasInsight()) {
                        recordController.coachingInsightStorage.analyticsState = "ineligible"
                    }
                    // Leaving the apply here still runs the finally block, so the viewed check
                    // happens even when nothing new is fetched.
                    return@apply
                }
                // Only the first insight of the workout is used, even if it has several.
                val insight = workout.insights[0]
                insightConfig = recordController.insightConfigManager.fetchInsightConfig(insight.interactionId).body()
                // Any data type other than stride length is treated as cadence in the branch
                // below.
                strideLengthInsight = insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type
                // fetch the stride length or cadence analysis depending on the insight type
                strideLengthAnalysis = if (strideLengthInsight) {
                    recordController.gaitCoachingManager.getInsightData(
                        workout.ref.id,
                        "stride_length_analysis,stride_length_progress"
                    ).body()!!.strideLengthAnalysis
                } else {
                    recordController.gaitCoachingManager.getInsightData(
                        workout.ref.id,
                        "cadence_analysis,cadence_progress"
                    ).body()!!.cadenceAnalysis
                }
                // Details are stored only when both the config and the analysis came back;
                // otherwise nothing is stored.
                if (insightConfig != null && strideLengthAnalysis != null) {

                    recordController.updateLastInsightDetails(
                        workout!!,
                        insightConfig!!,
                        strideLengthAnalysis
                    )
                }

            } catch (ex: UaNetworkFailedException) {

                // This catch sits before the general one so network failures log as warnings
                // rather than errors.
                MmfLogger.warn(
                    RecordController.MyFetchCoachingTipTask::class.java,
                    "network failure fetching workouts list"
                )

            } catch (e: Exception) {
                MmfLogger.error(
                    RecordController.MyFetchCoachingTipTask::class.java,
                    "unable to fetch coaching insight",
                    e
                )
            } finally {

                // mark the insight as viewed if the form coaching stats are currently shown
                if (recordController.coachingInsightStorage.analyticsState == "Unknown" && recordController.coachingInsightStorage.hasInsight()) {
                    // Only an insight whose state is still Unknown is promoted to viewed, and only
                    // while the form coaching stats are on screen.
                    if (recordController.recordStatsController!!.isShowingFormCoachingStats) {
                        recordController.coachingInsightStorage.analyticsState = "viewed"
                    }
                }
            }
        }
    }
}

/** The record controller's coaching tip fetch ([RecordController.MyFetchCoachingTipTask]) runs this work. */
internal suspend fun CoroutineScope.loadCoachingTip(recordController: RecordController) = CoachingTipWork(recordController)(this)
