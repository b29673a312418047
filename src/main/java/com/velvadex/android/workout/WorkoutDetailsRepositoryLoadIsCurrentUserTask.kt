/*
 * Sets params.isCurrentUser by comparing the workout's owner reference with the signed-in user.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadIsCurrentUserTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userRef = params.workout.userRef

        // A workout without a user reference counts as the current user's
        var isCurrentUser = true
        userRef?.let {
            // A null current user makes this comparison false, so a workout with a user reference
            // then counts as another user's.
            isCurrentUser = repository.userManager.getCurrentUser()?.id == it.id
        }

        params.isCurrentUser = isCurrentUser
    }
}
