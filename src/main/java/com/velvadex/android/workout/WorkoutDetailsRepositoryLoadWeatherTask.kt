/*
 * Passes the whole params object to the repository's weather lookup and assigns nothing itself;
 * its constructor takes the repository before params.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadWeatherTask(
    private val repository: WorkoutDetailsRepository,
    private val params: WorkoutDetailsModuleParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.getWeather(params)
    }
}
