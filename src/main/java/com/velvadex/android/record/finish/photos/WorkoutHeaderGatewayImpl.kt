/*
 * Loads the header shown above workout photos: the workout's localized name, its formatted start
 * date and an activity type icon resource. fetchHeader first awaits fetchWorkout and then
 * fetchActivityType. Each of these turns a callback-based manager call into a suspended Result. If
 * the workout fetch fails, the whole Result fails, while a missing or failed activity type only
 * sets the icon to 0.
 */
package com.velvadex.android.record.finish.photos

import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader
import com.pelritor.workout.photos.domain.service.WorkoutHeaderGateway
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class WorkoutHeaderGatewayImpl @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val activityTypeManager: ActivityTypeManager,
    private val workoutNameFormat: WorkoutNameFormat,
    private val dateTimeFormat: DateTimeFormat,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper
) : WorkoutHeaderGateway {
    
    /**
     * runCatching wraps the whole block, so an exception thrown by getOrThrow or by the formatters
     * becomes the failed Result that is returned instead of propagating.
     */
    override suspend fun fetchHeader(workoutRef: WorkoutRef?): Result<WorkoutPhotoViewerHeader> = runCatching {
        val workout = fetchWorkout(workoutRef).getOrThrow()
        // A failed activity type lookup falls back to no icon
        val activityType = fetchActivityType(workout.activityTypeRef?.let { ActivityTypeRef.getBuilder().setActivityTypeId(it.id).build() }).getOrNull()
        
        val workoutName = workoutNameFormat.getLocalizedWorkoutName(workout)
        val workoutDayInfo = dateTimeFormat.formatWorkoutDate(workout.startTime)
        val activityTypeIcon = activityType?.let { 
            activityTypeManagerHelper.getCustomImageResourceId(it) 
        } ?: 0
        
        WorkoutPhotoViewerHeader(
            workoutName,
            workoutDayInfo,
            activityTypeIcon
        )
    }
    
    private suspend fun fetchWorkout(workoutRef: WorkoutRef?): Result<Workout> = suspendCancellableCoroutine { cont ->
        workoutManager.fetchWorkout(workoutRef, false, object : FetchCallback<Workout?> {
            override fun onFetched(resource: Workout?, uaException: UaException?) {
                // A non-null workout wins even if an exception is passed as well. If neither
                // arrives, the Result fails with IllegalStateException("Empty workout").
                when {
                    resource != null -> cont.resume(Result.success(resource))
                    uaException != null -> cont.resume(Result.failure(uaException))
                    else -> cont.resume(Result.failure(IllegalStateException("Empty workout")))
                }
            }
        })
    }
    
    private suspend fun fetchActivityType(activityTypeRef: ActivityTypeRef?): Result<ActivityType?> = suspendCancellableCoroutine { cont ->
        if (activityTypeRef == null) {
            // When there is no ref, this resumes at once with a successful null and never calls
            // the manager, so the header gets icon 0.
            cont.resume(Result.success(null))
            return@suspendCancellableCoroutine
        }
        
        activityTypeManager.fetchActivityType(activityTypeRef, object : FetchCallback<ActivityType?> {
            override fun onFetched(type: ActivityType?, uaException: UaException?) {
                when {
                    // Any exception fails this Result, but fetchHeader reads it with getOrNull, so
                    // the failure still leaves only a missing icon. Otherwise the possibly null
                    // type is returned as a success.
                    uaException != null -> cont.resume(Result.failure(uaException))
                    else -> cont.resume(Result.success(type))
                }
            }
        })
    }
}
