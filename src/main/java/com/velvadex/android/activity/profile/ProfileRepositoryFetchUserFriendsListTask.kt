/*
 * Fetches the user's active friendships through the repository's friendship manager and appends
 * the non-null entries to the caller-supplied list, which the caller reads after invoking the
 * task.
 */
package com.velvadex.android.activity.profile

import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.user.User

import kotlinx.coroutines.CoroutineScope

internal class ProfileRepositoryFetchUserFriendsListTask(
    private val user: User,
    private val repository: ProfileRepository,
    private val friends: ArrayList<Friendship>
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val userRef = user.ref
        val listRef = FriendshipListRef.getBuilder()
            .setToUser(userRef)
            .setFriendshipStatus(FriendshipStatus.ACTIVE)
            .build()
        // Returns null when the fetch or its list is null; otherwise it returns addAll's result,
        // so an empty list gives false.
        return repository.friendshipManager.fetchFriendList(listRef)?.all?.filterNotNull()?.let {
            friends.addAll(it)
        }
    }
}
