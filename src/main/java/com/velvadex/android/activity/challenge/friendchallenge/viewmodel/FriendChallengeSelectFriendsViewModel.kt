/*
 * Drives the screen where the user picks friends for a friend challenge, either while creating a
 * challenge or to invite more people to an existing one. A handleModel overload sets the mode and
 * starts a paged load: it fetches active friendships, then fetches those users in bulk for each
 * page, and builds FriendSelectModel items pre-marked from earlier choices. The full list stays in
 * friends, while friendsList shows it filtered by the debounced search query, and the empty view's
 * visibility is derived from the loading, searching and list state. handleInviteFriendsClick then
 * either stores the chosen ids in the creation model or sends group invites, reporting results
 * through one-shot events. A handleModel overload must run before handleInviteFriendsClick or
 * refreshCurrentUserFriends, because both read the lateinit mode.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.group.GroupRef
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.invite.GroupInviteListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.ua.zenvenix.user.UserRef
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class FriendChallengeSelectFriendsViewModel @Inject constructor(
        private val challengesRepository: ChallengesRepository,
        private val userManager: UserManager,
        private val analyticsManager: AnalyticsManager,
        private val dispatcherProvider: DispatcherProvider) : ViewModel() {

    /**
     * Starts as null, so the init collector's drop(1) skips this initial emission and reacts only
     * to text set later.
     */
    private val currentQuery = MutableStateFlow<String?>(null)
    /**
     * True while the query is non-empty; it feeds isEmptyViewGone, so the empty view stays hidden
     * during a search.
     */
    private val isSearching = MutableLiveData(false)

    /**
     * Holds every friend from the last finished load. The filtered lists posted to friendsList
     * hold these same objects, so toggling an item on screen also changes its selection here.
     */
    private var friends: List<FriendSelectModel> = emptyList()
    /**
     * Only the handleModel overloads assign this, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mode: Mode
    /**
     * Holds the ids to mark as selected when the next load builds its models.
     */
    private var previouslySelectedFriends: Set<String> = emptySet()

    //region LiveData vars

    private val mutableFriendsList = MutableLiveData<List<FriendSelectModel>>(emptyList())
    val friendsList: LiveData<List<FriendSelectModel>> = mutableFriendsList

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * Recomputed whenever any input changes. For example, not searching, not loading and an empty
     * list gives false, so the empty view shows.
     */
    val isEmptyViewGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) {
            value = isEmptyViewGone(isSearching.value, it, friendsList.value)
        }
        addSource(friendsList) {
            value = isEmptyViewGone(isSearching.value, isLoading.value, it)
        }
        addSource(isSearching) {
            value = isEmptyViewGone(it, isLoading.value, friendsList.value)
        }
    }

    //endregion

    //region Event Bus vars
    val emptyViewContentEvent = SingleLiveEvent<EmptyViewContent>()
    val showSelectFriendsSnackBarEvent = SingleLiveEvent<Void>()
    val friendUpdatedEvent = SingleLiveEvent<Int>()
    val friendsSelectedEvent = SingleLiveEvent<Void>()
    val clearSearchEvent = SingleLiveEvent<Boolean>()
    val showInviteSuccessSnackBarEvent = SingleLiveEvent<Int>()
    val showInviteErrorSnackBarEvent = SingleLiveEvent<Void>()
    //endregion

    init {
        // Lives as long as the view model. With the 300 ms debounce, typing "a", "an", "ann"
        // quickly filters only once, for "ann".
        viewModelScope.launch {
            currentQuery
                    .drop(1)
                    .debounce(300L)
                    .flowOn(dispatcherProvider.default())
                    .collect(this@FriendChallengeSelectFriendsViewModel::searchFriendsWithQuery)
        }
    }

    /**
     * Runs after setFriends, so the emptiness checks see the new list. clearSearchEvent carries
     * true when the load produced no friends.
     */
    private fun finishLoad(didFinishWithError: Boolean) {
        mutableIsLoading.postValue(false)
        setupGoneView(didFinishWithError)
        clearSearchEvent.postValue(friends.isEmpty())
    }

    /**
     * Each call launches its own coroutine. Friends gathered before a failed page are still passed
     * to setFriends, and the error only changes the empty-view content.
     */
    private fun getCurrentUserFriends() {
        viewModelScope.launch {
            mutableIsLoading.postValue(true)
            val allFriends = mutableListOf<FriendSelectModel>()
            var nextRef: FriendshipListRef? = FriendshipListRef.getBuilder()
                    .setToUser(userManager.currentUserRef)
                    .setFriendshipStatus(FriendshipStatus.ACTIVE)
                    .build()
            var didFinishWithError = false
            while (nextRef != null) {
                val result = getNextFriendPage(nextRef, allFriends)
                nextRef = result.friendshipListRef
                if (result.didFinishWithError) {
                    didFinishWithError = true
                    nextRef = null
                }
            }

            setFriends(allFriends)
            finishLoad(didFinishWithError)
        }
    }

    /**
     * Fetches one page of friendships, then gets every fromUserEntityRef user in one multi-get
     * call and appends the models to allFriends. Any exception returns (null, true), which ends
     * paging and marks an error.
     */
    private suspend fun getNextFriendPage(friendshipListRef: FriendshipListRef, allFriends: MutableList<FriendSelectModel>): FriendResponseResult {
        try {
            val friendshipList = challengesRepository.fetchFriendList(friendshipListRef)
            // A null or empty page ends paging without counting as an error.
            if (friendshipList == null || friendshipList.isEmpty) return FriendResponseResult(null, false)

            val userListBuilder = UserListRef.getMultiGetBuilder()

            for (friendship in friendshipList.all) {
                userListBuilder.addUser(friendship.fromUserEntityRef)
            }

            val friendsUserList = challengesRepository.fetchUserList(userListBuilder.build())
            // In editing mode, users already invited or already on the leaderboard are left out,
            // so they cannot be picked again.
            val friendsUsers = when (val currentMode = mode) {
                is Mode.Creating -> friendsUserList?.all
                is Mode.Editing -> friendsUserList?.all?.filter {
                    it.id !in currentMode.previouslyInvitedFriendsIds
                }
            }

            // A null user list adds nothing here, but paging still moves on to nextPage.
            allFriends.addAll(friendsUsers?.map { user -> FriendSelectModel(user).apply { isSelected = user.id in previouslySelectedFriends } }
                    ?: emptyList())
            // Paging stops when nextPage is null or is not a FriendshipListRef.
            val nextPage = friendshipList.nextPage as? FriendshipListRef
            return FriendResponseResult(nextPage, false)
        } catch (e: Exception) {
            return FriendResponseResult(null, true)
        }
    }

    private fun isEmptyViewGone(isSearching: Boolean?, isLoading: Boolean?, friendsList: List<FriendSelectModel>?): Boolean {
        // Because ?: binds tighter than ||, any null input counts as true. The result is false
        // only when the user is not searching, the list is empty and nothing is loading.
        return isSearching ?: true || friendsList?.isNotEmpty() ?: true || isLoading ?: true
    }

    //region Logic Function(s)
    private fun searchFriendsWithQuery(text: String?) {
        // A null or empty query shows the whole list.
        if (text.isNullOrEmpty()) {
            mutableFriendsList.postValue(friends)
        } else {
            // Matches the first and last names separately, ignoring case. For example, "an"
            // matches "Dana" or "Khan", but "a k" does not match Dana Khan.
            val query = text.lowercase(Locale.ROOT)

            val friendsList = friends.filter { model ->
                val firstNameText = model.user.firstName?.lowercase(Locale.ROOT) ?: ""
                val lastNameText = model.user.lastName?.lowercase(Locale.ROOT) ?: ""
                return@filter firstNameText.contains(query) || lastNameText.contains(query)
            }
            mutableFriendsList.postValue(friendsList)
        }
    }

    /**
     * Reads the selection from the full list, so selected friends hidden by the current search
     * filter are still invited.
     */
    private fun sendInvitesWithCurrentSelection(groupRef: GroupRef) {
        val selectedFriends = friends
                .filter {
                    it.isSelected
                }
        if (selectedFriends.isEmpty()) {
            showSelectFriendsSnackBarEvent.call()
        } else {
            viewModelScope.launch {
                mutableIsLoading.postValue(true)
                val groupInviteBuilder = GroupInviteBuilder()

                for (friend in selectedFriends) {
                    val userRef = UserRef.getBuilder().setId(friend.id).build()
                    groupInviteBuilder.addGroupInvite(userRef, groupRef)
                }
                // On failure, only the error event fires, and loading is reset either way.
                try {
                    val groupInviteList = groupInviteBuilder.build()
                    challengesRepository.patchGroupInvite(groupInviteList)

                    // Sends the number invited; three selected friends post 3.
                    showInviteSuccessSnackBarEvent.postValue(selectedFriends.size)
                    friendsSelectedEvent.call()
                } catch (e: Exception) {
                    showInviteErrorSnackBarEvent.call()
                }

                mutableIsLoading.postValue(false)
            }
        }
    }

    /**
     * Creation mode only writes the ids into the shared model and makes no network call. The
     * analytics label is the model's inviteCount as text.
     */
    private fun setCreationWithModel(model: CreateFriendChallengeModel) {
        val selectedFriendIds = friends.filter { it.isSelected }
                .map { it.id }

        if (selectedFriendIds.isEmpty()) {
            showSelectFriendsSnackBarEvent.call()
        } else {
            model.invitedUserIds = selectedFriendIds
            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                    "submit_challenge_friends",
                    model.inviteCount.toString())
            friendsSelectedEvent.call()
        }
    }

    private fun setFriends(friends: List<FriendSelectModel>) {
        this.friends = friends
        // Reapplies the current query, so a reload keeps an active search filter. A StateFlow's
        // replayCache holds exactly its current value.
        searchFriendsWithQuery(currentQuery.replayCache.lastOrNull())
    }

    private fun setupGoneView(didFinishWithError: Boolean) {
        // Posts content only when the load left no friends, choosing the error or the no-friends
        // strings.
        if (friends.isNotEmpty()) return

        emptyViewContentEvent.postValue(EmptyViewContent(
                title = if (didFinishWithError) R.string.error else R.string.no_friends,
                secondaryTitle = if (didFinishWithError) null else R.string.find_friends,
                buttonTitle = if (didFinishWithError) R.string.try_again else R.string.add_friends,
                isError = didFinishWithError
        ))
    }
    //endregion

    //region UI event handlers
    fun handleFriendSelectedAtPosition(friend: FriendSelectModel) {
        // The index is looked up in the list currently shown, which may be filtered, so it matches
        // what the adapter displays. No event is posted if the item is not found.
        friend.isSelected = !friend.isSelected
        val index = mutableFriendsList.value?.indexOf(friend) ?: -1
        if (index != -1) {
            friendUpdatedEvent.value = index
        }
    }

    fun handleInviteFriendsClick() {
        when (val currentMode = mode) {
            is Mode.Editing -> sendInvitesWithCurrentSelection(currentMode.groupRef)
            is Mode.Creating -> setCreationWithModel(currentMode.currentCreateFriendChallengeModel)
        }
    }

    /**
     * Seeds the selection from ids already in the model. If a list is already loaded, it is
     * re-marked and posted at once, before the reload replaces it.
     */
    fun handleModel(createModel: CreateFriendChallengeModel) {
        mode = Mode.Creating(createModel)
        previouslySelectedFriends = createModel.invitedUserIds.toSet()
        if (friends.isNotEmpty()) {
            friends.forEach {
                it.isSelected = it.id in previouslySelectedFriends
            }

            mutableFriendsList.postValue(friends)
        }
        getCurrentUserFriends()
    }

    /**
     * Challenge types other than Friend do nothing, so mode stays unset.
     */
    fun handleModel(model: MyChallengeModel) {
        (model.challengeType as? ChallengeModel.ChallengeType.Friend)?.let { challengeData ->
            viewModelScope.launch {
                mutableIsLoading.postValue(true)
                val inviteListRef = GroupInviteListRef.Builder()
                        .setType(GroupInviteListRef.Type.GROUP)
                        .setId(challengeData.detailGroupRef.id)
                        .build()

                val invitationList = challengesRepository.fetchGroupInviteList(inviteListRef)
                // Invites that have no userRef are dropped. Leaderboard participants are then
                // added, so the excluded set covers both invited friends and joined participants.
                val invitedFriends = invitationList?.all?.mapNotNull { it.userRef?.id }?.toMutableSet()
                        ?: mutableSetOf()

                challengeData.leaderboard?.forEach { participant ->
                    invitedFriends.add(participant.id)
                }

                mode = Mode.Editing(invitedFriends, challengeData.detailGroupRef)
                getCurrentUserFriends()
            }
        }
    }

    /**
     * isSearching updates at once, while filtering waits for the debounce.
     */
    fun handleQueryTextUpdated(text: String?) {
        currentQuery.value = text
        isSearching.value = !text.isNullOrEmpty()
    }

    /**
     * Keeps the current selection across a reload. If nothing is selected, editing mode starts
     * empty and creation mode falls back to the ids stored in the model.
     */
    fun refreshCurrentUserFriends() {
        val currentSelection = friends.filter { it.isSelected }.map { it.id }.toSet()

        previouslySelectedFriends = if (currentSelection.isNotEmpty()) currentSelection else when (val currentMode = mode) {
            is Mode.Editing -> emptySet()
            is Mode.Creating -> currentMode.currentCreateFriendChallengeModel.invitedUserIds.toSet()
        }

        getCurrentUserFriends()
    }
    //endregion

    sealed class Mode {
        /**
         * Holds the ids to exclude from the list and the group that receives the invites.
         */
        data class Editing(val previouslyInvitedFriendsIds: Set<String>, val groupRef: GroupRef) : Mode()
        /**
         * Holds the shared creation model that setCreationWithModel writes the chosen ids into.
         */
        data class Creating(val currentCreateFriendChallengeModel: CreateFriendChallengeModel) : Mode()
    }

    /**
     * title, secondaryTitle and buttonTitle are string resource ids; secondaryTitle is null in the
     * error case.
     */
    data class EmptyViewContent(val title: Int, val secondaryTitle: Int?, val buttonTitle: Int, val isError: Boolean)

    /**
     * A null ref stops the paging loop; didFinishWithError also forces it to stop.
     */
    data class FriendResponseResult(val friendshipListRef: FriendshipListRef?, val didFinishWithError: Boolean)

    /**
     * equals and hashCode include isSelected, so toggling an item changes its hash and makes it
     * unequal to an untoggled copy of the same user.
     */
    class FriendSelectModel(val user: User) : FriendReviewModel(user) {
        val id: String = user.id
        var isSelected = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FriendSelectModel

            if (id != other.id) return false
            if (friendName != other.friendName) return false
            if (friendImageUrl != other.friendImageUrl) return false
            if (friendLocation != other.friendLocation) return false
            if (isSelected != other.isSelected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (friendName?.hashCode() ?: 0)
            result = 31 * result + (friendImageUrl?.hashCode() ?: 0)
            result = 31 * result + (friendLocation?.hashCode() ?: 0)
            result = 31 * result + isSelected.hashCode()
            return result
        }

        /**
         * Shows the check icon when the item is selected and the plus icon otherwise.
         */
        val selectionIcon: Int
            get() = if (isSelected) R.drawable.ic_check_brand_primary else R.drawable.ic_plus_black
    }
}
