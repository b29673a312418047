/*
 * Fetches weekly user stats with summaries, starting at the user's join date, and stores them in
 * the caller-supplied atomic reference; a null result means nothing was fetched.
 */
package com.velvadex.android.activity.profile

import com.velvadex.android.common.DateTime
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.stats.UserStats
import com.ua.zenvenix.user.stats.UserStatsRef

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class ProfileRepositoryFetchUserStatsTask(
    private val user: User,
    private val userStats: AtomicReference<UserStats?>,
    private val repository: ProfileRepository
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Without a join date there is no start date, so the task returns null and leaves the
        // reference untouched; Unit marks a completed fetch.
        val joined = user.dateJoined ?: return null
        val userRef = user.ref
        val joinedDate = DateTime(joined)
        val ref = UserStatsRef.getBuilder()
            .setUser(userRef)
            .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.WEEK)
            .setIncludeSummaries(true)
            .setStartDate(LocalDate(joinedDate.year, joinedDate.month, joinedDate.day))
            .build()
        userStats.set(repository.userStatsManager.fetchUserStats(ref))
        return Unit
    }
}
