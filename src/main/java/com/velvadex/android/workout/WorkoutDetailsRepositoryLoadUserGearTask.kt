/*
 * Fetches the gear linked to the params' workout from the repository and stores it in the shared
 * params object.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadUserGearTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        params.userGear = repository.getUserGear(params.workout)
    }
}
