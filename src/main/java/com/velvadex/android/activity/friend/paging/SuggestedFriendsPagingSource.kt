/*
 * Loads pages of suggested friends for the current user from the network and wraps each user in a
 * FriendItemUserModel with a pending flag. For each page, load first looks up, in parallel, the
 * friendship from the current user to every listed user and adds the found target ids to the
 * caller's pendingFriendIds set. It then flags each user whose id is in that set. The set only
 * grows here, so ids from earlier pages stay in it.
 */
package com.velvadex.android.activity.friend.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.ua.zenvenix.user.UserManager
import com.ua.zenvenix.user.UserSource

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class SuggestedFriendsPagingSource(
    private val pendingFriendIds: MutableSet<String>,
    private val userManager: UserManager,
    private val friendListRepository: FriendListRepository,
    private val dispatcherProvider: DispatcherProvider,
) : PagingSource<EntityListRef<User>, FriendItemUserModel>() {

    /**
     * Returning null makes a refresh start over from the first page, since load builds the initial
     * list ref when the key is null.
     */
    override fun getRefreshKey(state: PagingState<EntityListRef<User>, FriendItemUserModel>): EntityListRef<User>? {
        return null
    }

    private suspend fun populatePendingFriendIdsFromUserList(
        userList: List<User>,
    ) {
        // The async lookups run as children of the caller's context, and awaitAll waits for every
        // lookup before the set is changed.
        withContext(coroutineContext) {
            userList
                .map { user ->
                async {
                    try {
                        val friendshipListRef = FriendshipListRef.getBuilder()
                            .setFromUser(userManager.currentUserRef)
                            .setToUser(user.ref)
                            .build()

                        // Only the first friendship's target id is kept; an empty or failing
                        // lookup gives null and is dropped by filterNotNull.
                        friendListRepository.fetchFriendList(friendshipListRef)?.all?.firstOrNull()?.toUserEntityRef?.id
                    } catch (e: Exception) {
                        // If any of the above steps fail, friendship id will be null.
                        return@async null
                    }
                }
            }.awaitAll()
                .filterNotNull()
                .let {
                    pendingFriendIds.addAll(it)
                }
        }
    }

    override suspend fun load(params: LoadParams<EntityListRef<User>>): LoadResult<EntityListRef<User>, FriendItemUserModel> {
        return withContext(dispatcherProvider.io()) {
            try {
                // A null key means the first page, so the suggested-friends list ref for the
                // current user is built here.
                val entityListRef = params.key ?: UserListRef.getBuilder()
                    .setSuggestedFriendsFor(userManager.currentUserRef)
                    .setSuggestedFriendsSource(UserSource.MMF)
                    .build()

                val userList = userManager.fetchUserList(entityListRef, CachePolicy.NETWORK_ONLY)
                val users = userList.all
                // This must run before the mapping below, or users on this page would be flagged
                // from the set's older contents.
                populatePendingFriendIdsFromUserList(users)
                val friendItemUserModelList = users.map { user ->
                    FriendItemUserModel(user, pendingFriendIds.contains(user.id))
                }

                // When userList.nextPage is null, nextKey is null and paging stops after this
                // page.
                LoadResult.Page(
                    data = friendItemUserModelList,
                    prevKey = if (params.key != null) entityListRef else null,
                    nextKey = userList.nextPage
                )
            } catch (e: Exception) {
                // Any exception from building the ref, fetching or mapping becomes an Error result
                // instead of being thrown.
                LoadResult.Error(e)
            }
        }
    }
}
