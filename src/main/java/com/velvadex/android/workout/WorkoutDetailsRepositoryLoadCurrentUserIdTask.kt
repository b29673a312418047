/*
 * Stores the signed-in user's id, taken from the repository's auth provider, into the shared
 * params as a string.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadCurrentUserIdTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uacfAuthProvider = repository.uacfAuthProvider
        // The long id is stored as its decimal text.
        params.currentUserId = uacfAuthProvider.longUacfUserId.toString()
    }
}
