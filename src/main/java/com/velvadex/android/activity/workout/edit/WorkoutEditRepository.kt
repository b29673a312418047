package com.velvadex.android.activity.workout.edit

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * What the workout edit screen reads and writes besides the pending workout it saves: activity
 * types, the training plan session a workout is logged for, the activity type last logged, and the
 * delete of a saved workout. The SDK calls block, so each runs on the IO dispatcher; their
 * exceptions reach the caller.
 */
class WorkoutEditRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val activityTypeManager: ActivityTypeManager,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val trainingPlanSessionManager: TrainingPlanSessionManager,
    private val workoutManager: WorkoutManager,
    private val workoutConverter: WorkoutConverter,
) {

    suspend fun fetchActivityType(ref: ActivityTypeRef?): ActivityType? =
        withContext(dispatcherProvider.io()) {
            ref?.let { activityTypeManager.fetchActivityType(it) }
        }

    /** The activity type with the id a workout info holds. */
    suspend fun fetchActivityType(activityTypeId: String?): ActivityType? =
        fetchActivityType(activityTypeId?.let { ActivityTypeRef.getBuilder().setActivityTypeId(it).build() })

    /** The session from the cache, as the training plan screen that opened the edit screen left it. */
    suspend fun fetchTrainingPlanSession(sessionHref: String): TrainingPlanSession? =
        withContext(dispatcherProvider.io()) {
            val ref = TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionHref), sessionHref)
            trainingPlanSessionManager.fetchTrainingPlanSession(ref, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE)
        }

    /** The activity type of the workout logged last, which a new workout starts with. */
    suspend fun fetchRecentLogActivity(): ActivityType? =
        withContext(dispatcherProvider.io()) { activityTypeManagerHelper.selectedLogActivityType }

    suspend fun saveRecentLogActivity(activityType: ActivityType) {
        withContext(dispatcherProvider.io()) { activityTypeManagerHelper.setSelectedLogActivityType(activityType) }
    }

    /** The workout as the analytics of its delete describe it. */
    suspend fun buildWorkoutForAnalytics(model: WorkoutEditModel): Workout? =
        withContext(dispatcherProvider.io()) {
            model.workoutInfo?.let { workoutConverter.toUaSdkWorkout(it, null, null) }
        }

    suspend fun deleteWorkout(workoutId: String) {
        withContext(dispatcherProvider.io()) {
            workoutManager.deleteWorkout(WorkoutRef.getBuilder().setId(workoutId).build())
        }
    }
}
