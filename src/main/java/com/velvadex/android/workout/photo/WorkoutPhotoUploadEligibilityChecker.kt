/*
 * Decides whether a workout may take another photo by adding the photos it already has to the
 * photos still held by pending workouts, then comparing the sum with MAX_ALLOWED_PHOTOS. The
 * public evaluate overloads take the existing count from the story's PHOTO attachments or, with no
 * story, from workout.attachmentCount, then sum photos over every pending workout that matches by
 * id or reference key. evaluateForPendingWorkout instead reads one pending row by local id and can
 * fall back to a count the caller gives. Every path ends in evaluateCounts. Logging runs only when
 * MmfLogger.getInstance() is non-null.
 */
package com.velvadex.android.workout.photo

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutState
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.workout.Workout
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutPhotoUploadEligibilityChecker @Inject constructor(
    private val workoutDataSource: WorkoutDataSource
) {

    /** Returns the number of PHOTO attachments in [activityStory] without mutating the story. */
    private fun countPhotoAttachments(activityStory: ActivityStory): Int =
        (0 until activityStory.attachmentCount).count { i ->
            (@Suppress("DEPRECATION") activityStory.getAttachment(i)).type == Attachment.Type.PHOTO
        }

    fun evaluate(workout: Workout): WorkoutPhotoUploadEligibility {
        return evaluate(workout, null)
    }

    fun evaluate(
        workout: Workout,
        activityStory: ActivityStory?
    ): WorkoutPhotoUploadEligibility {
        // With a story, only PHOTO-type attachments count toward the existing total.
        val existingCount = if (activityStory != null) {
            countPhotoAttachments(activityStory)
        } else {
            // No story on hand — fall back to the workout-level attachment count.
            if (MmfLogger.getInstance() != null) {
                MmfLogger.warn(
                    WorkoutPhotoUploadEligibilityChecker::class.java,
                    "evaluate called with null activityStory — falling back to workout.attachmentCount=" +
                        "${workout.attachmentCount} workoutId=${workout.ref?.id}"
                )
            }
            workout.attachmentCount
        }

        // workout.ref?.id may be null; referenceKey then remains the only way to match pending
        // rows.
        return evaluate(
            workoutId = workout.ref?.id,
            referenceKey = workout.referenceKey,
            existingCount = existingCount
        )
    }

    /**
     * Unlike evaluate, this looks up a single row by localId and does not match on workoutId.
     */
    fun evaluateForPendingWorkout(
        pendingWorkout: PendingWorkout,
        existingCount: Int,
        fallbackPendingCount: Int = 0
    ): WorkoutPhotoUploadEligibility {
        // Prefer the photo count stored on the pending workout row; fall back to the caller's count.
        val pendingCount = pendingWorkoutCountByReferenceKey(pendingWorkout.workoutInfo?.localId)
        // A zero from the row, whether from a null localId, no row, a FAILED_SYNC row or no
        // photos, falls back to the caller's count. The two are never added: row 3 with fallback 2
        // gives 3, and row 0 with fallback 2 gives 2.
        val effectivePendingCount = if (pendingCount > 0) pendingCount else fallbackPendingCount
        return evaluateCounts(pendingWorkout.workoutInfo?.workoutId, pendingWorkout.workoutInfo?.localId, existingCount, effectivePendingCount)
    }

    private fun evaluate(
        workoutId: String?,
        referenceKey: String?,
        existingCount: Int
    ): WorkoutPhotoUploadEligibility {
        return evaluateCounts(workoutId, referenceKey, existingCount, pendingWorkoutCount(workoutId, referenceKey))
    }

    private fun evaluateCounts(
        workoutId: String?,
        referenceKey: String?,
        existingCount: Int,
        pendingCount: Int
    ): WorkoutPhotoUploadEligibility {
        val totalCount = existingCount + pendingCount
        // Strict less-than means eligible only while there is room for one more photo: existing 3
        // plus pending 2 gives 5, which is blocked, while 3 plus 1 gives 4, which is allowed.
        val eligibility = if (totalCount < MAX_ALLOWED_PHOTOS) {
            WorkoutPhotoUploadEligibility.allowed(
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = MAX_ALLOWED_PHOTOS
            )
        } else {
            WorkoutPhotoUploadEligibility.blocked(
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = MAX_ALLOWED_PHOTOS
            ).also {
                // Blocked results log a warning here and then also the info line below.
                logBlocked(workoutId, referenceKey, it)
            }
        }

        if (MmfLogger.getInstance() != null) {
            MmfLogger.info(
                WorkoutPhotoUploadEligibilityChecker::class.java,
                "Eligibility evaluated workoutId=$workoutId referenceKey=$referenceKey " +
                    "existing=$existingCount pending=$pendingCount total=$totalCount max=$MAX_ALLOWED_PHOTOS " +
                    "isEligible=${eligibility.isEligible}"
            )
        }

        return eligibility
    }

    private fun pendingWorkoutCount(workoutId: String?, referenceKey: String?): Int {
        // Every matching row adds its photo count, so two matching rows with 2 and 1 photos give
        // 3; a null photoList counts as 0.
        return workoutDataSource.getAllPendingWorkoutsIncludingFatalErrorWorkouts().sumOf { pendingWorkout ->
            if (isMatchingPendingWorkout(pendingWorkout, workoutId, referenceKey)) {
                pendingWorkout.photoList?.size ?: 0
            } else {
                0
            }
        }
    }

    private fun isMatchingPendingWorkout(
        pendingWorkout: PendingWorkout,
        workoutId: String?,
        referenceKey: String?
    ): Boolean {
        // FAILED_SYNC rows never match, even though the list above includes fatal-error workouts.
        if (pendingWorkout.workoutState == PendingWorkoutState.FAILED_SYNC) {
            return false
        }

        // A null or empty argument never matches, so a missing id cannot match a row whose id is
        // also missing.
        return (!workoutId.isNullOrEmpty() && workoutId == pendingWorkout.workoutInfo?.workoutId) ||
            (!referenceKey.isNullOrEmpty() && referenceKey == pendingWorkout.workoutInfo?.localId)
    }

    /**
     * Count of photos held by the pending workout stored under [referenceKey];
     * FAILED_SYNC rows count as zero.
     */
    private fun pendingWorkoutCountByReferenceKey(referenceKey: String?): Int {
        if (referenceKey.isNullOrEmpty()) return 0
        val row = workoutDataSource.getPendingWorkoutByReferenceKey(referenceKey) ?: return 0
        if (row.workoutState == PendingWorkoutState.FAILED_SYNC) return 0
        return row.photoList?.size ?: 0
    }

    /**
     * Public so that callers can log a blocked result they received.
     */
    fun logBlocked(workoutId: String?, referenceKey: String?, eligibility: WorkoutPhotoUploadEligibility) {
        if (MmfLogger.getInstance() != null) {
            MmfLogger.warn(
                WorkoutPhotoUploadEligibilityChecker::class.java,
                "Photo upload blocked by eligibility check. workoutId=$workoutId referenceKey=$referenceKey " +
                    "existing=${eligibility.existingCount} pending=${eligibility.pendingCount}"
            )
        }
    }

    companion object {
        /**
         * The single cap used by every eligibility result this checker builds.
         */
        const val MAX_ALLOWED_PHOTOS = 5
    }
}
