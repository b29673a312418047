/*
 * Holds the state for a friend challenge details screen: it loads one challenge, turns it into
 * observable view flags and texts, and handles joining, leaving, ending and navigation. The
 * challenge is loaded through handleChallengeId, which wraps getChallenge in the isLoading flag.
 * getChallenge posts the activity type names and the participation summary, then sets model. Most
 * public LiveData are MediatorLiveData derived from isLoading, model or friendChallengeType, which
 * is itself derived from model, so a new model recomputes all of them. One-shot SingleLiveEvent
 * fields report errors, dismissal and navigation requests to the screen.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.group.user.GroupUserImpl
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.common.HttpResult

import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendChallengeDetailsViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val challengesRepository: ChallengesRepository,
    private val activityTypesRepository: ActivityTypesRepository,
    private val userManager: UserManager,
    val sdkConfig: UacfSdkConfig,
    private val activityTypeHelper: ActivityTypeManagerHelper,
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Shared by handleChallengeId and leaveChallenge, and read by the content, indicator and
     * options menu mediators.
     */
    private val isLoading = MutableLiveData(false)
    private val mutableModel = MutableLiveData<MyChallengeModel?>()
    val model: LiveData<MyChallengeModel?> = mutableModel
    private val mutableIsCustomProgressLoaderGone = MutableLiveData(true)
    val isCustomProgressLoaderGone: LiveData<Boolean> = mutableIsCustomProgressLoaderGone

    /**
     * Recomputed from either source, so content stays hidden while loading or while no challenge
     * has loaded. For example, model set with isLoading still true gives true until isLoading
     * becomes false.
     */
    val isContentGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { isLoading ->
            value = isLoading || mutableModel.value == null
        }
        addSource(model) { model ->
            value = model == null || this@FriendChallengeDetailsViewModel.isLoading.value == true
        }
    }

    val isLoadingIndicatorGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { value = !it }
    }

    /**
     * Null when no model has loaded or the loaded challenge is not a friend challenge; all
     * friend-specific mediators below depend on this one.
     */
    val friendChallengeType = MediatorLiveData<ChallengeModel.ChallengeType.Friend?>().apply {
        addSource(model) {
            value = it?.challengeType as? ChallengeModel.ChallengeType.Friend
        }
    }

    /**
     * Both sources compute the same rule so the menu follows whichever changes last. It is shown
     * only when loading is done and a friend challenge is loaded that has neither ended nor is an
     * invitation. A null type gives false.
     */
    val hasOptionsMenu: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isLoading) { isLoading ->
            value = !isLoading &&
                friendChallengeType.value?.hasEnded == false &&
                friendChallengeType.value?.isInvited == false
        }
        addSource(friendChallengeType) { friendChallengeType ->
            value = friendChallengeType != null &&
                !friendChallengeType.hasEnded &&
                !friendChallengeType.isInvited &&
                isLoading.value == false
        }
    }

    val shortDescription: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(friendChallengeType) { value = it?.shortDescription }
    }

    val activeCountDownType: LiveData<ChallengeCountDown.CountDownType?> =
        MediatorLiveData<ChallengeCountDown.CountDownType?>().apply {
            addSource(model) { value = it?.activeCountDownType }
        }

    val howToWin: LiveData<ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData?> =
        MediatorLiveData<ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData?>().apply {
            addSource(friendChallengeType) { value = it?.longDescriptionData }
        }

    private val mutableFriendChallengeParticipationData = MutableLiveData<FriendParticipationData?>()
    val friendChallengeParticipationData: LiveData<FriendParticipationData?> = mutableFriendChallengeParticipationData

    /**
     * True unless the loaded challenge is an invitation, so a null type hides the invited sections
     * too.
     */
    val invitedSectionsAreGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) { value = !(it?.isInvited ?: false) }
    }

    private fun profileUriFromSdkConfig(uri: String?): String? {
        return sdkConfig.getUserProfileImageUrl(uri)
    }

    /**
     * Each of the five summary images maps one of the challenge's user image uris through the SDK
     * config helper. The uri is passed even when the challenge type is null.
     */
    val firstSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) { value = profileUriFromSdkConfig(it?.firstUserImageUri) }
    }

    val secondSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) { value = profileUriFromSdkConfig(it?.secondUserImageUri) }
    }

    val thirdSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) { value = profileUriFromSdkConfig(it?.thirdUserImageUri) }
    }

    val fourthSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) { value = profileUriFromSdkConfig(it?.fourthUserImageUri) }
    }

    val fifthSummaryUserImageUri: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(friendChallengeType) { value = profileUriFromSdkConfig(it?.fifthUserImageUri) }
    }

    private val activityTypeNameLiveData = MutableLiveData<String?>()
    val activityTypeName: LiveData<String?> = activityTypeNameLiveData

    /**
     * Computed on each read from the current friendChallengeType and the signed-in user, not
     * cached, so it reflects the latest model.
     */
    private val currentUserIsAdmin: Boolean
        get() = friendChallengeType.value?.adminUser?.id == userManager.getCurrentUser()?.id

    val currentUserIsAdminUser: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) { value = currentUserIsAdmin }
    }

    /**
     * Admins get the end-challenge title, others the leave title; leaveChallenge makes the
     * matching choice between ending and leaving.
     */
    val leaveChallengeButtonTitle: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(friendChallengeType) {
            value = if (currentUserIsAdmin) R.string.end_challenge else R.string.leave_challenge
        }
    }

    /**
     * Hidden for invitations and for ended challenges; shown otherwise, including when no friend
     * challenge is loaded.
     */
    val isLeaveChallengeButtonGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) {
            value = (it?.isInvited == true) || (it?.hasEnded == true)
        }
    }

    val errorEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()
    val navigateToParticipantsEvent = SingleLiveEvent<Void>()
    val navigateToInviteFriendsEvent = SingleLiveEvent<Void>()

    /**
     * Any exception is caught here and reported through errorEvent, so callers see no failure
     * apart from that event.
     */
    suspend fun getChallenge(challengeId: Int) {
        try {
            // Without a signed-in user or a successful response the model is left unchanged and
            // the error event is raised, as for an exception.
            val user = userManager.getCurrentUser() ?: return errorEvent.call()
            val challengeResult = challengesManager.getChallengeForId(
                challengeId.toString(),
                true,
                user
            )
            val challenge = (challengeResult as? HttpResult.Success)?.data ?: return errorEvent.call()

            val myChallengeModel = MyChallengeModel(challenge)
            val friendChallengeType = myChallengeModel.challengeType as?
                ChallengeModel.ChallengeType.Friend

            // Non-friend challenges have no activity type ids and take the empty branch, which
            // clears the name.
            val allActivityType = friendChallengeType?.activityTypeIds.orEmpty()

            if (allActivityType.isEmpty()) {
                activityTypeNameLiveData.postValue(null)
            } else {
                val activities = activityTypesRepository.getActivities(allActivityType)
                // Names are looked up per activity and joined with a comma and space, for example
                // two activities give "A, B".
                val activityTypeName = activities.joinToString(", ") { activityTypeHelper.getNameLocale(it) }
                activityTypeNameLiveData.postValue(activityTypeName)
            }

            // Participation data is posted before the model is set, so observers may see it arrive
            // in either order relative to model.
            mutableFriendChallengeParticipationData.postValue(
                getCommonFriendParticipationData(myChallengeModel)
            )

            mutableModel.value = myChallengeModel
        } catch (e: Exception) {
            errorEvent.call()
        }
    }

    /**
     * Chooses one of three summaries. Exactly one leaderboard entry gives a singular text whose
     * wording depends on invitation. Otherwise the user's active friendships are fetched, and the
     * first leaderboard entry that is a friend gives CommonFriend. With no friend list or no
     * match, the count-only variant is used. A null leaderboard counts as zero participants.
     */
    private suspend fun getCommonFriendParticipationData(
        challengeModel: MyChallengeModel
    ): FriendParticipationData? {
        val friendChallenge = challengeModel.challengeType as?
            ChallengeModel.ChallengeType.Friend ?: return null

        val leaderboard = friendChallenge.leaderboard
        val totalParticipants = leaderboard?.size ?: 0
        if (totalParticipants == 1) {
            return if (friendChallenge.isInvited) {
                FriendParticipationData.SingularParticipant(
                    R.string.friend_challenge_details_friend_participation_only_host_invitee_side
                )
            } else {
                FriendParticipationData.SingularParticipant(
                    R.string.friend_challenge_details_friend_participation_only_host_host_side
                )
            }
        }

        // Friendships are requested with the current user as the target, so each entry's from-user
        // is the friend whose id is collected below.
        val myFriendListRequestResult = challengesRepository.fetchFriendList(
            FriendshipListRef.getBuilder()
                .setToUser(userManager.getCurrentUserRef())
                .setFriendshipStatus(FriendshipStatus.ACTIVE)
                .build()
        )?.all

        if (myFriendListRequestResult == null) {
            return noCommonFriendParticipationDataFromLeaderboardCount(
                totalParticipants,
                friendChallenge
            )
        }

        val myFriendIds = myFriendListRequestResult.map { it.fromUserEntityRef.id }.toSet()
        val linkedFriend = leaderboard?.find {
            myFriendIds.contains(it.id)
        }?.displayName

        // The count excludes the named friend, for example 5 participants with one found friend
        // gives 4; max keeps it at 0 when the leaderboard is empty.
        return linkedFriend?.let {
            FriendParticipationData.CommonFriend(
                R.string.friend_challenge_details_friend_participation_full_format,
                it,
                max(0, totalParticipants - 1)
            )
        } ?: noCommonFriendParticipationDataFromLeaderboardCount(
            totalParticipants,
            friendChallenge
        )
    }

    /**
     * An invitee is not on the leaderboard, so all participants count; a member is, so one is
     * subtracted. For example, 5 participants give 5 when invited and 4 otherwise; 0 participants
     * give 0 either way.
     */
    private fun noCommonFriendParticipationDataFromLeaderboardCount(
        totalParticipants: Int,
        friendChallenge: ChallengeModel.ChallengeType.Friend,
    ): FriendParticipationData {
        return if (friendChallenge.isInvited) {
            FriendParticipationData.NoCommonFriend(
                totalParticipants
            )
        } else {
            FriendParticipationData.NoCommonFriend(
                max(0, totalParticipants - 1)
            )
        }
    }

    fun handleAddFriendsMenuButtonClick() {
        navigateToInviteFriendsEvent.call()
    }

    /**
     * isLoading is set true before the load and false after it, including when getChallenge
     * returns early or reports an error.
     */
    fun handleChallengeId(challengeId: Int) {
        viewModelScope.launch {
            isLoading.postValue(true)
            getChallenge(challengeId)
            isLoading.postValue(false)
        }
    }

    /**
     * Ignored until a model has loaded.
     */
    fun handleParticipantsClick() {
        model.value?.let { navigateToParticipantsEvent.call() }
    }

    /**
     * Does nothing unless a friend challenge with a detail group and a challenge id is loaded.
     */
    fun joinChallenge() {
        val detailGroupRef = friendChallengeType.value?.detailGroupRef ?: return
        val challengeId = model.value?.challengeId ?: return

        viewModelScope.launch {
            // Shows the separate custom loader instead of isLoading, so the content stays visible
            // while joining.
            mutableIsCustomProgressLoaderGone.postValue(false)

            val groupUser = GroupUserImpl.Builder()
                .setGroupRef(detailGroupRef)
                .setUserRef(userManager.getCurrentUserRef())
                .build()

            try {
                // Adds the current user to the challenge's detail group; the follow-up runs only
                // if this call returns without throwing.
                challengesRepository.createGroupUser(groupUser)
                // Runs on the io dispatcher with the reload task object, built from this view
                // model and the challenge id, as an extra coroutine context element.
                withContext(
                    dispatcherProvider.io(),
                    FriendChallengeDetailsViewModelDelayedReloadTask(
                        this@FriendChallengeDetailsViewModel,
                        challengeId
                    )
                )
            } catch (e: Exception) {
                errorEvent.call()
            }

            // Reached after success or a caught error, so the custom loader is always hidden
            // again.
            mutableIsCustomProgressLoaderGone.postValue(true)
        }
    }

    /**
     * Admins end the whole group challenge; other users remove only their own membership. A
     * success raises dismissEvent, and a failure raises errorEvent.
     */
    fun leaveChallenge() {
        val challenge = friendChallengeType.value ?: return
        viewModelScope.launch {
            isLoading.postValue(true)

            try {
                if (currentUserIsAdmin) {
                    challengesRepository.endGroupChallenge(challenge.detailGroupRef)
                } else {
                    val ref = GroupUserListRef.Builder()
                        .setId(challenge.detailGroupRef.id)
                        .setType(GroupUserListRef.Type.GROUP)
                        .build()

                    // The current user's group membership is found by comparing user ids in the
                    // detail group's user list; when no match exists, the flow stops with neither
                    // dismiss nor error.
                    val groupUser = challengesRepository.fetchGroupUserList(ref)?.all?.find {
                        it.userRef.id == userManager.getCurrentUserRef().id
                    } ?: run {
                        isLoading.postValue(false)
                        return@launch
                    }
                    challengesRepository.deleteGroupUser(groupUser.ref)
                }

                dismissEvent.call()
            } catch (e: Exception) {
                errorEvent.call()
            }

            isLoading.postValue(false)
        }
    }

    /**
     * Carries resource ids and values for the screen to format; it holds no formatted text itself.
     */
    sealed class FriendParticipationData {
        /**
         * Pairs a format string for the named friend with a plural resource for the remaining
         * participant count.
         */
        data class CommonFriend(
            @StringRes val joinedFriendFormat: Int,
            val joinedFriendName: String,
            val displayFriendQuantity: Int
        ) : FriendParticipationData() {
            @PluralsRes val friendQuantityPluralRes =
                R.plurals.friend_challenge_details_friend_participation_count_format
        }

        data class NoCommonFriend(val displayFriendQuantity: Int) : FriendParticipationData() {
            @PluralsRes val friendQuantityPluralRes =
                R.plurals.friend_challenge_details_friend_participation_no_friend_count_format
        }

        /**
         * Used when the leaderboard has exactly one entry; the resource differs for invitee and
         * host.
         */
        data class SingularParticipant(@StringRes val participationDescriptionRes: Int) : FriendParticipationData()
    }

    private companion object {
        const val JOIN_CHALLENGE_DELAY = 8L
    }
}
