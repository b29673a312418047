package com.velvadex.android.activity.friend.repo

import com.velvadex.android.activity.social.FriendshipHelper
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.DeleteCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.Reference
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The member's friendships and their users, from the data SDK's friendship and user managers;
 * friend requests are answered through [FriendshipHelper].
 */
class FriendListRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val friendshipManager: FriendshipManager,
    private val userManager: UserManager,
    private val exceptionHandler: UaExceptionHandler,
    private val friendshipHelper: FriendshipHelper
) {

    /**
     * One page of friendships; a next page's reference is read as a friendship list at its href.
     * A UaException propagates to the caller.
     */
    suspend fun fetchFriendList(ref: EntityListRef<Friendship>): EntityList<Friendship>? =
        withContext(dispatcherProvider.io()) {
            friendshipManager.fetchFriendList(ref as? FriendshipListRef ?: FriendshipListRef(ref.href))
        }

    /**
     * The users the references name, keyed by id, in the order given; a UaException from any
     * fetch propagates to the caller.
     */
    suspend fun fetchAllMapById(userRefs: List<EntityRef<User>>): Map<String, User> =
        withContext(dispatcherProvider.io()) {
            val users = LinkedHashMap<String, User>()
            for (ref in userRefs) {
                if (!users.containsKey(ref.id)) {
                    users[ref.id] = userManager.fetchUser(ref)
                }
            }
            users
        }

    /** Null when the user could not be fetched (the error is reported). */
    suspend fun fetchUser(ref: EntityRef<User>, cachePolicy: CachePolicy): User? =
        withContext(dispatcherProvider.io()) {
            try {
                userManager.fetchUser(ref, cachePolicy)
            } catch (e: UaException) {
                exceptionHandler.handleException(e)
                null
            }
        }

    /** The now active friendship, or null when the server did not take it (the error is reported). */
    suspend fun acceptFriendRequest(friendship: Friendship): Friendship? =
        suspendCancellableCoroutine { continuation ->
            friendshipHelper.acceptFriendRequest(friendship.ref, SaveCallback<Friendship> { entity, ex ->
                if (ex != null) {
                    exceptionHandler.handleException(ex)
                }
                continuation.resume(if (ex == null) entity else null)
            })
        }

    /** The deleted friendship's reference, or null when the server did not take it (the error is reported). */
    suspend fun deleteOrDenyFriendRequest(friendship: Friendship): Reference? =
        suspendCancellableCoroutine { continuation ->
            friendshipHelper.deleteOrDenyFriendRequest(friendship.ref, DeleteCallback<Reference> { ref, ex ->
                if (ex != null) {
                    exceptionHandler.handleException(ex)
                }
                continuation.resume(if (ex == null) ref else null)
            })
        }
}
