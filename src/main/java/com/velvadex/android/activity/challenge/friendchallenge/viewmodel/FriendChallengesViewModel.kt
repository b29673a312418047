/*
 * Backs a friend-challenges screen with two paged lists: challenges the user was invited to, and
 * friend challenges the user has joined. The invite source reports its total through a callback
 * into inviteCount. The UI feeds each list's load states and item counts back through the update
 * methods. Those methods post into private LiveData, and two mediators merge the per-section flags
 * into allSectionsAreHidden and isLoading. Clicks go out as single-fire events for navigation.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesPagingSource
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager

import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FriendChallengesViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * cachedIn(viewModelScope) keeps loaded pages when a collector re-subscribes, until the
     * ViewModel is cleared. The factory lambda runs only when Paging creates a source during
     * collection, so inviteCountMutableLiveData, declared below, is set by then. postValue lets
     * the count arrive from a background thread.
     */
    val invitedFriendChallenges: Flow<PagingData<MyChallengeModel>> = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        FriendChallengesPagingSource(
            challengesManager,
            userManager
        ) { count -> inviteCountMutableLiveData.postValue(count) }
    }.flow.cachedIn(viewModelScope)

    val joinedFriendChallenges: Flow<PagingData<MyChallengeModel>> = Pager(
        PagingConfig(pageSize = 20, enablePlaceholders = false)
    ) {
        // Joined(false) selects the joined view passed to the shared paging source used elsewhere
        // for the user's challenges.
        MyChallengesPagingSource(
            challengesManager,
            userManager,
            ChallengeView.Joined(false)
        )
    }.flow.cachedIn(viewModelScope)

    private val inviteCountMutableLiveData = MutableLiveData<Int>()
    val inviteCount: LiveData<Int> = inviteCountMutableLiveData

    private val mutableIsInviteSectionHidden = MutableLiveData(true)
    val isInviteSectionHidden: LiveData<Boolean> = mutableIsInviteSectionHidden

    private val mutableIsJoinedSectionHidden = MutableLiveData(true)
    val isJoinedSectionHidden: LiveData<Boolean> = mutableIsJoinedSectionHidden

    /**
     * Shows a section-wide empty state only when both sections are hidden. A false from either
     * side wins at once, and a missing value on the other side counts as hidden. For example,
     * invite=true with joined unset gives true, and joined=false gives false.
     */
    val allSectionsAreHidden: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isInviteSectionHidden) {
            value = when (it) {
                false -> false
                else -> isJoinedSectionHidden.value ?: true
            }
        }
        addSource(isJoinedSectionHidden) {
            value = when (it) {
                false -> false
                else -> isInviteSectionHidden.value ?: true
            }
        }
    }

    private val isInviteSectionLoading = MutableLiveData(false)
    private val isJoinedSectionLoading = MutableLiveData(false)

    /**
     * Mirrors allSectionsAreHidden with the opposite logic: either section loading makes the whole
     * screen loading, and an unset side counts as not loading.
     */
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isInviteSectionLoading) {
            value = when (it) {
                true -> true
                else -> isJoinedSectionLoading.value ?: false
            }
        }
        addSource(isJoinedSectionLoading) {
            value = when (it) {
                true -> true
                else -> isInviteSectionLoading.value ?: false
            }
        }
    }

    val createChallengeNavigationEvent = SingleLiveEvent<Void>()
    val navigateToChallengeDetailsEvent = SingleLiveEvent<MyChallengeModel>()

    fun handleCreateChallengeButtonClick() {
        createChallengeNavigationEvent.call()
    }

    fun handleModelSelected(model: MyChallengeModel) {
        // Only Friend challenges open details; any other type is ignored.
        if (model.challengeType !is ChallengeModel.ChallengeType.Friend) return
        navigateToChallengeDetailsEvent.postValue(model)
    }

    fun updateInviteSectionLoadState(currentState: LoadState, newState: LoadState) {
        // The flag comes from the transition between two states, not from newState alone.
        isInviteSectionLoading.postValue(currentState.isLoadStateRefreshing(newState))
    }

    fun updateInviteSectionVisibilityForCount(itemCount: Int) {
        // Exactly zero items hides the section, so a section stays hidden until a count is posted.
        mutableIsInviteSectionHidden.postValue(itemCount == 0)
    }

    fun updateJoinedSectionLoadState(currentState: LoadState, newState: LoadState) {
        isJoinedSectionLoading.postValue(currentState.isLoadStateRefreshing(newState))
    }

    fun updateJoinedSectionVisibilityForCount(itemCount: Int) {
        mutableIsJoinedSectionHidden.postValue(itemCount == 0)
    }

    // Loading in the first state while the second one is not loading
    private fun LoadState.isLoadStateRefreshing(newState: LoadState): Boolean {
        // Loading followed by NotLoading or Error yields true, while NotLoading followed by
        // Loading yields false.
        return this == LoadState.Loading && newState != LoadState.Loading
    }
}
