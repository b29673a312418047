/*
 * Exposes the challenge-related entity managers as suspend functions, using two bridging styles.
 * Blocking manager calls run inside withContext on the IO dispatcher, and their result or
 * exception passes straight to the caller. Callback-based calls (group user fetch and create,
 * invite patch, group create) are wrapped in suspendCancellableCoroutine. There the callback
 * resumes the coroutine and cancelling the coroutine cancels the returned request. Only the
 * callback paths send errors to exceptionHandler before rethrowing them. The class keeps no state
 * of its own apart from the injected managers.
 */
package com.velvadex.android.activity.challenge

import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.user.UserManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupManager
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.group.invite.GroupInvite
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.group.invite.GroupInviteManager
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardManager
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.group.user.GroupUserManager
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeListRef
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ChallengesRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val userManager: UserManager,
    internal val groupManager: GroupManager,
    private val brandChallengeManager: BrandChallengeManager,
    internal val exceptionHandler: UaExceptionHandler,
    private val groupInviteManager: GroupInviteManager,
    private val groupUserManager: GroupUserManager,
    private var activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val friendshipManager: FriendshipManager,
    private val groupLeaderboardManager: GroupLeaderboardManager,
    private val userManagerHelper: UserManagerHelper,
    private val activityTypeManager: ActivityTypeManager,
) {
    /**
     * Suspends until the manager's callback fires and resumes with the fetched list, which may be
     * null. An exception reported by the callback is thrown to the caller at this suspension
     * point.
     */
    suspend fun fetchGroupUserList(groupUserListRef: GroupUserListRef): EntityList<GroupUser>? =
        suspendCancellableCoroutine {
            groupUserManager.fetchGroupUserList(
                groupUserListRef,
                object : FetchCallback<EntityList<GroupUser>> {
                    override fun onFetched(entity: EntityList<GroupUser>?, ex: UaException?) {
                        if (ex != null) {
                            // The handler is called before resuming, so the error reaches it even
                            // if the caller catches the rethrown exception.
                            exceptionHandler.handleException(ex)
                            it.resumeWithException(ex)
                        } else {
                            it.resume(entity)
                        }
                    }
                }
            ).also { request ->
                it.invokeOnCancellation {
                    // Tying cancellation to the request stops the manager call when the awaiting
                    // coroutine is cancelled, instead of letting it finish with no one waiting for
                    // the result.
                    request.cancel()
                }
            }
        }

    /**
     * The manager call is synchronous, so it is moved to the IO dispatcher to keep the calling
     * thread free. Any exception it throws reaches the caller without going through
     * exceptionHandler.
     */
    suspend fun fetchGroup(groupRef: EntityRef<Group>): Group? = withContext(dispatcherProvider.io()) {
        groupManager.fetchGroup(groupRef)
    }

    suspend fun fetchGroupLeaderboardList(groupLeaderboardListRef: EntityListRef<GroupLeaderboard>): EntityList<GroupLeaderboard>? =
        withContext(dispatcherProvider.io()) {
            groupLeaderboardManager.fetchGroupLeaderboardList(groupLeaderboardListRef)
        }

    /**
     * Uses the same callback bridge as fetchGroupUserList, resuming with the created group user or
     * null.
     */
    suspend fun createGroupUser(groupUser: GroupUser): GroupUser? =
        suspendCancellableCoroutine {
            groupUserManager.createGroupUser(
                groupUser,
                object : CreateCallback<GroupUser> {
                    override fun onCreated(entity: GroupUser?, ex: UaException?) {
                        if (ex != null) {
                            exceptionHandler.handleException(ex)
                            it.resumeWithException(ex)
                        } else {
                            it.resume(entity)
                        }
                    }
                }
            ).also { request ->
                it.invokeOnCancellation {
                    request.cancel()
                }
            }
        }

    suspend fun fetchFriendList(friendshipListRef: FriendshipListRef): EntityList<Friendship>? =
        withContext(dispatcherProvider.io()) {
            friendshipManager.fetchFriendList(friendshipListRef)
        }

    /**
     * Returns whatever reference the manager hands back after the delete.
     */
    suspend fun deleteGroupUser(groupUserRef: EntityRef<GroupUser>): EntityRef<GroupUser> =
        withContext(dispatcherProvider.io()) {
            groupUserManager.deleteGroupUser(groupUserRef)
        }

    /**
     * This overload ends the challenge by reference. The overload below takes the full Group, and
     * both return the manager's resulting Group.
     */
    suspend fun endGroupChallenge(groupRef: GroupRef): Group =
        withContext(dispatcherProvider.io()) {
            groupManager.endGroupChallenge(groupRef)
        }

    suspend fun endGroupChallenge(group: Group): Group = withContext(dispatcherProvider.io()) {
        groupManager.endGroupChallenge(group)
    }

    /**
     * A null list ref returns null without calling the manager.
     */
    suspend fun fetchGroupChallenges(entityListRef: EntityListRef<Group>?): EntityList<Group>? {
        var groupList: EntityList<Group>? = null
        withContext(dispatcherProvider.io()) {
            // The result is written to the outer variable from inside the IO block and read after
            // withContext returns.
            groupList = entityListRef?.let { groupManager.fetchGroupList(it) }
        }
        return groupList
    }

    suspend fun fetchUserList(userListRef: UserListRef): EntityList<User>? =
        withContext(dispatcherProvider.io()) {
            userManager.fetchUserList(userListRef)
        }

    /**
     * Same pattern as fetchGroupChallenges: the IO block assigns the outer variable, and the
     * function returns it once the block completes.
     */
    suspend fun fetchUser(userRef: EntityRef<User>): User? {
        var user: User? = null
        withContext(dispatcherProvider.io()) {
            user = userManager.fetchUser(userRef)
        }
        return user
    }

    /**
     * Delegates the whole batch of user refs to the helper in one IO-dispatched call.
     */
    suspend fun fetchAllList(userRefList: List<EntityRef<User>>): List<User> =
        withContext(dispatcherProvider.io()) {
            userManagerHelper.fetchAllList(userRefList)
        }

    suspend fun fetchActivityType(activityTypeRef: ActivityTypeRef): ActivityType? =
        withContext(dispatcherProvider.io()) {
            activityTypeManager.fetchActivityType(activityTypeRef)
        }

    suspend fun fetchGroupInviteList(groupInviteListRef: GroupInviteListRef): EntityList<GroupInvite>? =
        withContext(dispatcherProvider.io()) {
            groupInviteManager.fetchGroupInviteList(groupInviteListRef)
        }

    /**
     * The invite patch is delivered through a CreateCallback and resumes with the list of invites
     * the manager reports, or null.
     */
    suspend fun patchGroupInvite(groupInvite: GroupInvite): EntityList<GroupInvite>? =
        suspendCancellableCoroutine {
            groupInviteManager.patchGroupInvite(
                groupInvite,
                object : CreateCallback<EntityList<GroupInvite>> {
                    override fun onCreated(entity: EntityList<GroupInvite>?, ex: UaException?) {
                        if (ex != null) {
                            exceptionHandler.handleException(ex)
                            it.resumeWithException(ex)
                        } else {
                            it.resume(entity)
                        }
                    }
                }
            ).also { request ->
                it.invokeOnCancellation {
                    request.cancel()
                }
            }
        }

    /**
     * Unlike the other bridges this returns a non-null Group, so it relies on the callback
     * supplying an entity whenever no exception is reported.
     */
    suspend fun createGroup(groupToCreate: Group): Group = suspendCancellableCoroutine {
        groupManager.createGroup(
            groupToCreate,
            object : CreateCallback<Group> {
                override fun onCreated(entity: Group?, ex: UaException?) {
                    if (ex != null) {
                        exceptionHandler.handleException(ex)
                        it.resumeWithException(ex)
                    } else {
                        it.resume(entity!!)
                    }
                }
            }
        ).also { request ->
            it.invokeOnCancellation {
                request.cancel()
            }
        }
    }

    /**
     * Reads the helper's challengeActivityTypes property on the IO dispatcher and returns it as
     * is.
     */
    suspend fun getChallengeActivityTypes(): ArrayList<ActivityType>? =
        withContext(dispatcherProvider.io()) {
            activityTypeManagerHelper.challengeActivityTypes
        }

    /**
     * Builds a brand challenge query for the signed-in user, with filters chosen by challengeType,
     * and fetches it on the IO dispatcher.
     */
    suspend fun fetchBrandChallengeList(challengeType: ChallengeType): EntityList<BrandChallenge>? {
        var entityList: EntityList<BrandChallenge>? = null
        withContext(dispatcherProvider.io()) {
            // The query is always scoped to the current user's id, read from userManager each time
            // this runs.
            val builder = BrandChallengeListRef.getBuilder().setUser(userManager.currentUserRef.id)
            // AVAILABLE asks for active challenges the user has not joined. Every other
            // ChallengeType only asks for joined ones and leaves the active flag unset.
            if (challengeType == ChallengeType.AVAILABLE) {
                builder.setActive(true).setJoined(false)
            } else {
                builder.setJoined(true)
            }

            // The result is assigned to the outer variable and returned after the IO block
            // finishes. It stays null if the manager returns null.
            entityList = brandChallengeManager.fetchChallengeList(builder.build())
        }
        return entityList
    }
}
