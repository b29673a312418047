/*
 * Stores a photo-composer attachment composition for a workout and schedules its upload. It builds
 * stats from the stat type names and activity type, turns those stats into a composition, and
 * saves it under the workout's reference key. It then enqueues a composition-only upload by
 * workout id and key. Missing keys or an unresolved composition end the call early with a warning.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsRepositoryPersistWorkoutCompositionTask(
    private val statTypeNames: List<String>,
    private val workout: Workout,
    private val repository: WorkoutDetailsRepository,
    private val activityType: ActivityType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list means there is nothing to compose, so the call returns without logging.
        if (statTypeNames.isEmpty()) {
            return
        }

        // The reference key falls back to the workout id when the workout has none
        val referenceKey = workout.referenceKey ?: workout.ref?.id
        val workoutId = workout.ref?.id

        // Both values must be non-empty. For example, a workout with no ref yields null for both
        // and stops here.
        if (referenceKey.isNullOrEmpty() || workoutId.isNullOrEmpty()) {
            MmfLogger.warn(
                WorkoutDetailsRepository::class.java,
                "persistWorkoutComposition missing keys; referenceKey=$referenceKey workoutId=$workoutId"
            )
            return
        }

        // runCatching turns any exception from the stat helper into a null composition, which the
        // check below handles.
        val composition = runCatching {
            val statsFromStatTypes = repository.photoComposerStatHelper.getStatsFromType(
                workout,
                activityType,
                ArrayList(statTypeNames)
            )
            repository.photoComposerStatHelper.getAttachmentComposition(statsFromStatTypes)
        }.getOrNull()

        if (composition == null) {
            MmfLogger.warn(
                WorkoutDetailsRepository::class.java,
                "persistWorkoutComposition could not resolve composition for statTypes=$statTypeNames"
            )
            return
        }

        repository.attachmentCompositionManager.storeCompositionInDatabase(repository.appContext, composition, referenceKey)
        repository.workoutPhotoUploadScheduler.enqueueCompositionOnly(workoutId, referenceKey)
    }
}
