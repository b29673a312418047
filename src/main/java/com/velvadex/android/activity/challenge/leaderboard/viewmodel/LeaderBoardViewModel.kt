/*
 * Fetches a single group through the repository on viewModelScope and publishes the outcome as a
 * Pair. On success the group is in first; on failure the UaException is in second. Each call
 * launches a new coroutine that is neither kept nor cancelled here.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for responding to user interaction with group info.
 */
class LeaderBoardViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : BaseViewModel() {

    private val mutableFetchGroupResult = MutableLiveData<Pair<Group?, UaException?>>()
    val fetchGroupResult: LiveData<Pair<Group?, UaException?>> = mutableFetchGroupResult

    fun fetchGroup(groupRef: EntityRef<Group>) {
        viewModelScope.launch {
            try {
                val group = challengesRepository.fetchGroup(groupRef)
                // A null group from the repository is published as Pair(null, null), so observers
                // see neither a group nor an error.
                mutableFetchGroupResult.value = Pair(group, null)
            } catch (exception: UaException) {
                mutableFetchGroupResult.value = Pair(null, exception)
            }
        }
    }
}
