/*
 * Fetches the user gear referenced by a workout, preferring the cache over the network. It returns
 * null when the workout has no gear reference or when the fetch throws a UaException, which is
 * logged and not rethrown.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsRepositoryGetUserGearTask(
    private val workout: Workout,
    private val repository: WorkoutDetailsRepository,
) : suspend (CoroutineScope) -> UserGear? {

    override suspend fun invoke(scope: CoroutineScope): UserGear? {
        var userGear: UserGear? = null
        val userGearRef = workout.userGearRef
        if (userGearRef != null) {
            try {
                // Exception types other than UaException are not caught here and propagate to the
                // caller.
                userGear = repository.userGearManagaer.fetchUserGear(userGearRef, CachePolicy.CACHE_ELSE_NETWORK)
            } catch (e: UaException) {
                MmfLogger.error(WorkoutDetailsRepository::class.java, "Error Fetching user gear", e, LogTags.WORKOUT, LogTags.NETWORK)
            }

        }
        return userGear
    }
}
