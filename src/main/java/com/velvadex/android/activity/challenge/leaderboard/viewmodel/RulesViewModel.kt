/*
 * Runs four challenge operations through the repository and reports each outcome as a pair on its
 * own event. Each public method launches a coroutine, calls the repository, and posts either the
 * result with a null error or a null result with the caught UaException. Each private mutable
 * event is exposed read-only as LiveData, so observers can read results but not post them. The
 * operations share no state and need no call order.
 */
package com.velvadex.android.activity.challenge.leaderboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserListRef

import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class RulesViewModel @Inject constructor(private val challengesRepository: ChallengesRepository) : BaseViewModel() {

    /**
     * The second slot is non-null only when the repository call threw UaException, so observers
     * can tell failure from success by checking it.
     */
    private val mutableFetchActivityType = SingleLiveEvent<Pair<ActivityType?, UaException?>>()
    val fetchActivityType: LiveData<Pair<ActivityType?, UaException?>> = mutableFetchActivityType

    private val mutableEndGroupChallenge = SingleLiveEvent<Pair<Group?, UaException?>>()
    val endGroupChallenge: LiveData<Pair<Group?, UaException?>> = mutableEndGroupChallenge

    private val mutableFetchGroupUserList = SingleLiveEvent<Pair<EntityList<GroupUser>?, UaException?>>()
    val fetchGroupUserList: LiveData<Pair<EntityList<GroupUser>?, UaException?>> = mutableFetchGroupUserList

    private val mutableDeleteGroupUser = SingleLiveEvent<Pair<EntityRef<GroupUser>?, UaException?>>()
    val deleteGroupUser: LiveData<Pair<EntityRef<GroupUser>?, UaException?>> = mutableDeleteGroupUser

    fun fetchActivityType(activityTypeRef: ActivityTypeRef) {
        // viewModelScope runs on the main dispatcher, which LiveData's value setter requires, and
        // it cancels the work when the view model is cleared.
        viewModelScope.launch {
            try {
                mutableFetchActivityType.value = Pair(challengesRepository.fetchActivityType(activityTypeRef), null)
            } catch (e: UaException) {
                mutableFetchActivityType.value = Pair(null, e)
            }
        }
    }

    fun fetchGroupUserList(listRef: GroupUserListRef) {
        viewModelScope.launch {
            try {
                mutableFetchGroupUserList.value = Pair(challengesRepository.fetchGroupUserList(listRef), null)
            } catch (e: UaException) {
                mutableFetchGroupUserList.value = Pair(null, e)
            }
        }
    }

    fun deleteGroupUser(ref: EntityRef<GroupUser>) {
        viewModelScope.launch {
            try {
                mutableDeleteGroupUser.value = Pair(challengesRepository.deleteGroupUser(ref), null)
            } catch (e: UaException) {
                mutableDeleteGroupUser.value = Pair(null, e)
            }
        }
    }

    fun endGroupChallenge(group: Group) {
        viewModelScope.launch {
            try {
                // Success posts the Group that the repository returns.
                mutableEndGroupChallenge.value = Pair(challengesRepository.endGroupChallenge(group), null)
            } catch (e: UaException) {
                mutableEndGroupChallenge.value = Pair(null, e)
            }
        }
    }
}
