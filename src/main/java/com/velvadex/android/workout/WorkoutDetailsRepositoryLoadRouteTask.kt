/*
 * Fills the route field of the shared module params from the repository, using the params' own
 * workout; it returns nothing, so callers read the result from params.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

/**
 * Populates route data onto [WorkoutDetailsModuleParams.route] by delegating to
 * [WorkoutDetailsRepository.getRoute].
 */
internal class WorkoutDetailsRepositoryLoadRouteTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        params.route = repository.getRoute(params.workout)
    }
}
