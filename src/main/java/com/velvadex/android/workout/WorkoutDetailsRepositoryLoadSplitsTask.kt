/*
 * Loads the workout's splits for the params' activity type into the shared params object.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadSplitsTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from the repository is stored as an empty collection.
        params.splits = repository.getSplits(params.workout, params.activityType).orEmpty()
    }
}
