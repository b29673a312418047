/*
 * Loads the friends a user can pick for a challenge. It first queries the active friendships that
 * point to the current user. It then fetches the users on the other side of those friendships in
 * one multi-get request. Both lists, or the error, are posted together as one
 * FetchInitialFriendshipResult through fetchInitialFriendshipResult. A new fetch cancels the one
 * already running.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Fetches the current user's active friendships and the users behind them
 */
class SelectFriendsViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository,
        private val userManager: UserManager,
        private val exceptionHandler: UaExceptionHandler
) : BaseViewModel() {

    @VisibleForTesting
    var fetchInitialFriendshipJob: Job? = null

    private val mutableFetchInitialFriendshipResult = MutableLiveData<FetchInitialFriendshipResult>()
    @JvmField
    val fetchInitialFriendshipResult: LiveData<FetchInitialFriendshipResult> = mutableFetchInitialFriendshipResult

    fun fetchInitialFriendship() {
        // Cancels any running fetch first, so that at most one job is tracked in
        // fetchInitialFriendshipJob.
        fetchInitialFriendshipJob?.cancel()
        fetchInitialFriendshipJob = viewModelScope.launch {
            try {
                val friendshipListRef = FriendshipListRef.getBuilder()
                        .setToUser(userManager.currentUserRef)
                        .setFriendshipStatus(FriendshipStatus.ACTIVE).build()

                val friendshipEntityList = challengesRepository.fetchFriendList(friendshipListRef)
                // A null or empty friendship list posts a result with both lists null and no
                // exception, so observers must read all-null as no friends rather than as an
                // error.
                if (friendshipEntityList == null || friendshipEntityList.isEmpty) {
                    mutableFetchInitialFriendshipResult.value = FetchInitialFriendshipResult(null, null)
                } else {

                    val multiGetBuilder = UserListRef.getMultiGetBuilder()
                    // The friendships were queried with the current user as the to-user, so each
                    // friend is the from-user, and all of them go into a single multi-get request.
                    for (friendship in friendshipEntityList.all) {
                        multiGetBuilder.addUser(friendship.fromUserEntityRef)
                    }
                    val userListRef = multiGetBuilder.build()
                    val userEntityList = challengesRepository.fetchUserList(userListRef)

                    mutableFetchInitialFriendshipResult.value =
                            FetchInitialFriendshipResult(friendshipEntityList, userEntityList)
                }
            } catch (e: UaException) {
                exceptionHandler.handleException(SelectFriendsViewModel::class.java, e)
                // The exception goes to exceptionHandler and is also posted, so the screen can
                // tell a failure from an empty result.
                mutableFetchInitialFriendshipResult.value = FetchInitialFriendshipResult(exception = e)
            }
        }
    }

    fun cancelFetchInitialFriendship() {
        fetchInitialFriendshipJob?.cancel()
    }

    /**
     * Every field defaults to null. On success both lists are set, and on failure only exception
     * is set.
     */
    data class FetchInitialFriendshipResult(@JvmField val friendshipEntityList: EntityList<Friendship>? = null,
                                            @JvmField val userEntityList: EntityList<User>? = null,
                                            @JvmField val exception: UaException? = null)
}
