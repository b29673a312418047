/*
 * Loads the current user's friendships for a friend list screen and exposes results and user
 * actions through LiveData. fetchFriendships reads every page of pending requests, then one page
 * of active friendships, then looks up the users who sent them, and posts one
 * FetchFriendshipsResult. A private profile gets an empty result instead. The list references
 * persist between calls: the active one advances a page per call, while the pending one is cleared
 * at the start of each fetch. A repository failure during a fetch posts an error result and ends
 * the running coroutine.
 */
package com.velvadex.android.activity.friend.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.Reference
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FriendListViewModel @Inject constructor(
    private val friendListRepository: FriendListRepository,
    var userManager: UserManager
) : BaseViewModel() {

    /**
     * Next active page to read. Null makes the next fetch build a first-page reference, and only
     * resetRefs sets it back to null.
     */
    var activeListRef: EntityListRef<Friendship>? = null
    var pendingListRef: EntityListRef<Friendship>? = null

    /**
     * Replaced on every fetch, so it holds only the page read by the latest call, not every page
     * read so far.
     */
    lateinit var activeFriendships: ArrayList<Friendship>
    lateinit var pendingFriendships: ArrayList<Friendship>

    /**
     * Held so a new fetch or cancelFetchFriendships can cancel the one in flight.
     */
    private var fetchFriendshipsJob: Job? = null

    /**
     * Fetch friendships
     *
     * @return whether this is the last list of friendships or not
     */
    private suspend fun fetchActiveFriendships(): Boolean {
        activeFriendships = ArrayList()

        val ref = activeListRef
                ?: FriendshipListRef.getBuilder()
                        .setToUser(userManager.currentUserRef)
                        .setFriendshipStatus(FriendshipStatus.ACTIVE)
                        .setOrderBy(FriendshipListRef.OrderBy.FROM_USER_FIRST_LAST_NAME)
                        .build()
                        .also { activeListRef = it }

        try {
            val friendshipEntityList = friendListRepository.fetchFriendList(ref)
            friendshipEntityList?.let { activeFriendships.addAll(it.all) }

            // With three pages, the first call reads page 1, stores page 2's reference and returns
            // false, and the third call reads page 3 and returns true. The reference is left on
            // page 3 then, so further calls read page 3 again until resetRefs runs.
            return if (friendshipEntityList?.nextPage != null) {
                activeListRef = friendshipEntityList.nextPage
                false
            } else {
                true
            }
        } catch (e: UaException) {
            // onFetchFriendshipsException always throws, so the error result is posted and the
            // coroutine ends here.
            onFetchFriendshipsException(e)
        }

        return false
    }

    /**
     * Fetch all friendships that have a pending status
     */
    private suspend fun fetchPendingFriendships() {
        pendingFriendships = ArrayList()
        // A reference left over from an earlier fetch skips the pending fetch
        if (pendingListRef != null) return
        pendingListRef = FriendshipListRef.getBuilder()
                .setToUser(userManager.currentUserRef)
                .setFriendshipStatus(FriendshipStatus.PENDING)
                .setOrderBy(FriendshipListRef.OrderBy.FROM_USER_FIRST_LAST_NAME)
                .build()
        var ref = pendingListRef
        // Loops until a page has no next page, so one fetch collects every pending request.
        while (ref != null) {
            try {
                val friendshipEntityList = friendListRepository.fetchFriendList(ref)
                friendshipEntityList?.let { pendingFriendships.addAll(it.all) }
                pendingListRef = friendshipEntityList?.nextPage
                ref = pendingListRef
            } catch (e: UaException) {
                // A failed page leaves no reference behind, so the next fetch starts again.
                pendingListRef = null
                onFetchFriendshipsException(e)
                return
            }
        }
    }

    private val mutableFetchFriendships = MutableLiveData<FetchFriendshipsResult>()
    val fetchFriendshipsResult: LiveData<FetchFriendshipsResult> = mutableFetchFriendships

    /**
     * Posts the error with setValue on viewModelScope's main thread, then throws
     * CancellationException. The launched coroutine treats this as cancellation rather than a
     * crash, so no later step posts a result.
     */
    private fun onFetchFriendshipsException(e: UaException) {
        mutableFetchFriendships.value = FetchFriendshipsResult(isFetchError = true)
        throw CancellationException()
    }

    fun fetchFriendships() {
        // Cancels any fetch in flight so only the latest request posts a result; its unfinished
        // pending reference is dropped so this fetch reads the pending list again.
        fetchFriendshipsJob?.cancel()
        pendingListRef = null

        val user = userManager.currentUser ?: return

        if (user.profilePrivacy.level == Privacy.Level.PRIVATE) {
            // The default result has null map and lists and no error flag.
            mutableFetchFriendships.setValue(FetchFriendshipsResult())
            return
        }

        fetchFriendshipsJob = viewModelScope.launch {
            // Pending goes first, so a pending failure ends the fetch before any active page is
            // read or activeListRef moves on.
            fetchPendingFriendships()

            val allActiveFriendsLoaded = fetchActiveFriendships()

            // Senders from both lists, pending first, are resolved in one lookup whose map is
            // keyed by id string.
            val activeUserIds = arrayListOf<EntityRef<User>>()
            for (pendingFriendship in pendingFriendships) {
                activeUserIds.add(pendingFriendship.fromUserEntityRef)
            }
            for (activeFriendship in activeFriendships) {
                activeUserIds.add(activeFriendship.fromUserEntityRef)
            }

            val idUserMap = try {
                friendListRepository.fetchAllMapById(activeUserIds)
            } catch (e: UaException) {
                onFetchFriendshipsException(e)
                return@launch
            }

            // A fetch cancelled during the user lookup posts nothing, so it cannot overwrite the
            // result of a newer fetch.
            if (isActive) {
                mutableFetchFriendships.postValue(
                    FetchFriendshipsResult(
                        idUserMap,
                        allActiveFriendsLoaded,
                        pendingFriendships.toList(), // toList()'s so we don't pass an arraylist reference that can be changed later
                        activeFriendships.toList(),
                        false
                    )
                )
            }
        }
    }

    fun cancelFetchFriendships() {
        fetchFriendshipsJob?.cancel()
    }

    private val mutableUserProfilePolicyLevel = MutableLiveData<Privacy.Level>()
    val userProfilePolicyLevel: LiveData<Privacy.Level> = mutableUserProfilePolicyLevel

    val denyFriendship = SingleLiveEvent<Reference>()

    fun deleteOrDenyFriendRequest(friendship: Friendship) = viewModelScope.launch {
        // The deny event is set before the repository call starts, so observers get it without
        // waiting for the delete to finish.
        denyFriendship.setValue(friendship.ref)
        friendListRepository.deleteOrDenyFriendRequest(friendship)
    }

    private val mutableAcceptFriendship = MutableLiveData<Friendship>()
    val acceptFriendship: LiveData<Friendship> = mutableAcceptFriendship

    fun acceptFriendRequest(friendship: Friendship) = viewModelScope.launch {
        // Observers receive the friendship the repository returns, not the argument.
        mutableAcceptFriendship.setValue(friendListRepository.acceptFriendRequest(friendship))
    }

    fun requestProfilePolicyLevel() {
        // With no current user or no privacy settings, null is posted.
        userManager.currentUser?.profilePrivacy?.level.also {
            mutableUserProfilePolicyLevel.setValue(it)
        }
    }

    private val mutableFetchUser = MutableLiveData<User>()
    val fetchUser: LiveData<User> = mutableFetchUser

    fun fetchUserRequest(ref: EntityRef<User>) = viewModelScope.launch {
        mutableFetchUser.setValue(friendListRepository.fetchUser(ref, CachePolicy.NETWORK_ONLY))
    }

    /**
     * This class simply wraps all the different possible result of fetching [Friendship]'s
     */
    class FetchFriendshipsResult(
        val userMap: Map<String, User>? = null,
        val allActiveFriendsLoaded: Boolean = false,
        val pendingFriendships: List<Friendship>? = null,
        val activeFriendships: List<Friendship>? = null,
        val isFetchError: Boolean = false
    )

    /**
     * Clears both references so the next fetchFriendships starts the active list at its first
     * page.
     */
    fun resetRefs() {
        activeListRef = null
        pendingListRef = null
    }
}
