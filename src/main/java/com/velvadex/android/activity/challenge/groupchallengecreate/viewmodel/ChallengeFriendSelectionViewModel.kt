/*
 * Loads a group's joined members and pending invites into a ChallengeModel, and sends a group
 * invite patch through ChallengesRepository. Each operation runs as a coroutine in viewModelScope
 * and reports its outcome through a SingleLiveEvent exposed as read-only LiveData. Errors go to
 * UaExceptionHandler before they are emitted. The job fields keep the latest coroutine so the
 * matching cancel method can stop it.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.invite.GroupInvite
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.group.invite.GroupInviteManager
import com.ua.zenvenix.group.user.GroupUserListRef
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeFriendSelectionViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val groupInviteManager: GroupInviteManager,
    private val exceptionHandler: UaExceptionHandler
) : BaseViewModel() {

    @VisibleForTesting
    var patchGroupInviteJob: Job? = null

    @VisibleForTesting
    var fetchJoinedInvitedUsersJob: Job? = null

    /**
     * Carries the UaException on failure; success is signalled with call() instead of an exception
     * value.
     */
    private val mutableCreateInvitesResultEvent = SingleLiveEvent<UaException>()
    val createInvitesEvent: LiveData<UaException> = mutableCreateInvitesResultEvent

    /**
     * Each emission fills one side only: the model on success, the exception on failure.
     */
    private val mutableFetchJoinedInvitedUsersResultEvent =
        SingleLiveEvent<Pair<ChallengeModel?, UaException?>>()
    val fetchJoinedInvitedUsersResultEvent:
            LiveData<Pair<ChallengeModel?, UaException?>> =
        mutableFetchJoinedInvitedUsersResultEvent

    fun patchGroupInvite(groupInvite: GroupInvite) {
        patchGroupInviteJob = viewModelScope.launch {
            try {
                challengesRepository.patchGroupInvite(groupInvite)
                // Emitted only after the repository call returns without throwing.
                mutableCreateInvitesResultEvent.call()
            } catch (exception: UaException) {
                exceptionHandler.handleException(
                    this@ChallengeFriendSelectionViewModel::class.java,
                    "Error sending group user invites",
                    exception
                )
                mutableCreateInvitesResultEvent.setValue(exception)
            }
        }
    }

    fun cancelPatchGroupInvite() {
        patchGroupInviteJob?.cancel()
    }

    fun fetchJoinedInvitedUsers(group: Group, model: ChallengeModel) {
        // Cancels any earlier fetch so only the latest request emits. Cancellation is not a
        // UaException, so a cancelled fetch emits nothing.
        fetchJoinedInvitedUsersJob?.cancel()
        fetchJoinedInvitedUsersJob = viewModelScope.launch {
            try {
                var groupUserListRef: GroupUserListRef? =
                    GroupUserListRef.Builder()
                        .setId(group.ref?.id)
                        .setType(GroupUserListRef.Type.GROUP)
                        .build()
                // Pages until nextPage is null or the repository returns null. For example, three
                // user pages mean three fetches, and the third page has no nextPage.
                while (groupUserListRef != null) {
                    val groupList = challengesRepository.fetchGroupUserList(groupUserListRef)
                        ?: break
                    groupList.all.forEach { groupUser ->
                        model.addJoinedUsers(groupUser.userRef.id)
                    }

                    // The cast keeps the loop variable typed as a user-list reference for the next
                    // fetch.
                    groupUserListRef = groupList.nextPage as GroupUserListRef?
                }

                // Invites are fetched only after every user page has been read, so the two paging
                // loops run one after the other.
                var groupInviteListRef: GroupInviteListRef? =
                    GroupInviteListRef.Builder()
                        .setId(group.ref?.id)
                        .setType(GroupInviteListRef.Type.GROUP)
                        .build()
                while (groupInviteListRef != null) {
                    val groupList = challengesRepository.fetchGroupInviteList(groupInviteListRef)
                        ?: break
                    groupList.all.forEach { invite ->
                        model.addPreviousInvites(invite.userRef.id)
                    }

                    groupInviteListRef = groupList.nextPage as GroupInviteListRef?
                }

                // Emits the same model instance the caller passed in, now filled with joined user
                // and invite ids.
                mutableFetchJoinedInvitedUsersResultEvent.setValue(Pair(model, null))
            } catch (exception: UaException) {
                exceptionHandler.handleException(
                    this@ChallengeFriendSelectionViewModel::class.java,
                    "Error fetching group users",
                    exception
                )
                // The model may already hold ids from pages read before the failure, even though
                // the pair reports null.
                mutableFetchJoinedInvitedUsersResultEvent.setValue(Pair(null, exception))
            }
        }
    }

    fun cancelFetchJoinedInvitedUsers() {
        // Has no effect if no fetch has been started.
        fetchJoinedInvitedUsersJob?.cancel()
    }
}
