/*
 * Loads one page of group leaderboard entries through the repository on viewModelScope, then
 * fetches the users those entries refer to. It posts both lists, with the ref of the following
 * page, as one FetchGroupLeaderBoardResult. The running job is kept so callers can check whether a
 * load is in progress and cancel it. A UaException from either repository call is posted as a
 * result that carries only the exception.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardListRef
import com.ua.zenvenix.user.User
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeaderBoardListViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    /**
     * Holds only the most recent launch, because calling fetchGroupLeaderBoard again overwrites it
     * without cancelling the earlier job.
     */
    @VisibleForTesting
    var fetchGroupLeaderBoardJob: Job? = null

    private val mutableFetchGroupLeaderBoardResult = SingleLiveEvent<FetchGroupLeaderBoardResult>()
    @JvmField
    val fetchGroupLeaderBoardResult: LiveData<FetchGroupLeaderBoardResult> =
        mutableFetchGroupLeaderBoardResult

    fun fetchGroupLeaderBoard(nextPage: EntityListRef<GroupLeaderboard>) {
        fetchGroupLeaderBoardJob = viewModelScope.launch {
            try {
                val entityList = challengesRepository.fetchGroupLeaderboardList(nextPage)
                // When the repository returns null, every page field ends up null, and
                // fetchAllList still runs with an empty ref list.
                val newNextPage = entityList?.nextPage as GroupLeaderboardListRef?
                val leaderboardPage = entityList?.all
                // Collect the user of every leaderboard entry so their profiles can be fetched together
                val refList = ArrayList<EntityRef<User>>()
                entityList?.all?.forEach {
                    refList.add(it.userRef)
                }
                // The users come back as a separate list, and this code does not match them to
                // entries by index.
                val usersPage = challengesRepository.fetchAllList(refList)
                mutableFetchGroupLeaderBoardResult.value =
                    FetchGroupLeaderBoardResult(leaderboardPage, usersPage, newNextPage)
            } catch (exception: UaException) {
                // Other exceptions, including cancellation, are not caught here and post nothing.
                mutableFetchGroupLeaderBoardResult.value =
                    FetchGroupLeaderBoardResult(exception = exception)
            }
        }
    }

    /**
     * This returns false before the first fetch and after the latest job has completed or been
     * cancelled.
     */
    fun isLeaderBoardFetching(): Boolean {
        return fetchGroupLeaderBoardJob != null && fetchGroupLeaderBoardJob!!.isActive
    }

    fun cancelFetchGroupLeaderBoard() {
        fetchGroupLeaderBoardJob?.cancel()
    }

    data class FetchGroupLeaderBoardResult(
        var leaderboardPage: List<GroupLeaderboard>? = null,
        var usersPage: List<User>? = null,
        var nextPage: GroupLeaderboardListRef? = null,
        var exception: UaException? = null
    )
}
