/*
 * Drives the review step before a friend challenge is created. A CreateFriendChallengeModel passed
 * to handleModelUpdate is stored in modelLiveData, which feeds two MediatorLiveData that build the
 * summary line and the invite-count line; the same call starts a lookup of the invited users for
 * the friends list. On start, the stored model becomes a group, invites are attached to it, and
 * the new challenge is fetched with bounded retries. The outcome goes out through one-shot success
 * or error events, while isLoadingViewGone shows a loading view for the duration.
 * handleModelUpdate must run first, or the start click does nothing.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserListRef
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.common.HttpResult
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendChallengeReviewViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Used only for the custom-duration range, where both the start and end dates are formatted
     * with this pattern.
     */
    private val dayFormat = Utils.getLocalizedDateFormat("MMMM d")
    private val modelLiveData = MutableLiveData<CreateFriendChallengeModel>()

    private val mutableFriendsLiveData = MutableLiveData<List<FriendReviewModel>>()
    val friends: LiveData<List<FriendReviewModel>> = mutableFriendsLiveData

    /**
     * Starts true, so the loading view is hidden until a start click. That click sets it false,
     * and each of its exit paths sets it back to true.
     */
    private val mutableIsLoadingGone = MutableLiveData<Boolean>(true)
    val isLoadingViewGone: LiveData<Boolean> = mutableIsLoadingGone

    /**
     * Carries the created challenge's id. A SingleLiveEvent is used so that each result reaches an
     * observer once.
     */
    val createChallengeSuccessEvent = SingleLiveEvent<Int>()
    val createChallengeErrorEvent = SingleLiveEvent<Void>()

    val summaryText: LiveData<SummaryTextData>
    val friendsCountTextData: MediatorLiveData<SummaryTextData>

    init {
        // Recomputed for each new model. DAY, WEEK and MONTH give a StringResource that pairs the
        // challenge-type text with a duration string resource. CUSTOM maps to null, which gives a
        // FormatString holding a literal "start - end" text built with dayFormat.
        summaryText = MediatorLiveData<SummaryTextData>().apply {
            addSource(modelLiveData) { model ->
                val durationAndDateStringRes = when (model.duration) {
                    Duration.DAY -> R.string.friend_challenge_review_summary_day
                    Duration.WEEK -> R.string.friend_challenge_review_summary_week
                    Duration.MONTH -> R.string.friend_challenge_review_summary_month
                    Duration.CUSTOM -> null
                }

                val result: SummaryTextData = if (durationAndDateStringRes != null) {
                    SummaryTextData.StringResource(
                        R.string.friend_challenge_review_summary_format,
                        summaryStringForChallengeType(model.challengeType),
                        durationAndDateStringRes
                    )
                } else {
                    val startDateString = DateFormat.format(dayFormat, model.startDate)
                    val endDateString = DateFormat.format(dayFormat, model.endDate)
                    val dateFormatString = "$startDateString - $endDateString"

                    SummaryTextData.FormatString(
                        R.string.friend_challenge_review_summary_custom_format,
                        summaryStringForChallengeType(model.challengeType),
                        dateFormatString
                    )
                }

                setValue(result)
            }
        }

        // The count comes straight from model.inviteCount and is not derived here from
        // invitedUserRefs.
        friendsCountTextData = MediatorLiveData<SummaryTextData>().apply {
            addSource(modelLiveData) { model ->
                setValue(
                    SummaryTextData.PluralResource(
                        R.plurals.friend_challenge_review_summary_invited_format,
                        model.inviteCount
                    )
                )
            }
        }
    }

    /**
     * Builds one multi-get ref covering all invited users. If the repository returns null or has
     * no user list, an empty list is posted, so the friends list is cleared rather than left
     * unchanged.
     */
    private fun fetchInvitedFriendsFromModel(model: CreateFriendChallengeModel) {
        viewModelScope.launch {
            val builder = UserListRef.getMultiGetBuilder()
            for (userRef in model.invitedUserRefs) {
                builder.addUser(userRef)
            }
            val ref = builder.build()

            val friendsResult = challengesRepository.fetchUserList(ref)
            val users = friendsResult?.all
            val list = users?.map { FriendReviewModel(it) } ?: emptyList()
            mutableFriendsLiveData.postValue(list)
        }
    }

    /**
     * Retries only when the failure reports that the resource was not found, since a challenge
     * created moments earlier may not be readable yet. Any other failure, or no current user,
     * returns null at once. With 3 attempts and a 4 second delay after every not-found, including
     * the last, it waits up to 12 seconds before returning null.
     */
    private suspend fun getChallengeForId(challengeId: Int): Challenge? {
        return withContext(dispatcherProvider.io()) {
            var attempt = 0
            while (attempt < MAXIMUM_DETAIL_CALL_RETRIES) {
                val user = userManager.currentUser ?: return@withContext null
                val result = challengesManager.getChallengeForId(
                    challengeId.toString(),
                    true,
                    user
                )
                when (result) {
                    is HttpResult.Success -> return@withContext result.data
                    is HttpResult.Failure -> {
                        if (!result.resourceWasNotFound) return@withContext null

                        // Wait before trying again
                        delay(GET_CHALLENGE_RETRY_DELAY * 1000L)

                        attempt++
                    }
                }
            }
            null
        }
    }

    /**
     * The when has no else branch, so a new ChallengeType value needs its own branch here.
     */
    private fun summaryStringForChallengeType(type: ChallengeType): Int {
        return when (type) {
            ChallengeType.WORKOUTS -> R.string.friend_challenge_review_most_workouts
            ChallengeType.CALORIES -> R.string.friend_challenge_review_most_calories
            ChallengeType.DISTANCE -> R.string.friend_challenge_review_most_distance
            ChallengeType.STEPS -> R.string.friend_challenge_review_most_steps
            ChallengeType.WORKOUT_TIME -> R.string.friend_challenge_review_most_workout_time
        }
    }

    /**
     * Sets the value directly rather than posting it, so this must be called on the main thread.
     */
    fun handleModelUpdate(model: CreateFriendChallengeModel) {
        modelLiveData.value = model
        fetchInvitedFriendsFromModel(model)
    }

    /**
     * Steps run in order: create the group, attach invites to the created group's ref, then fetch
     * the challenge by that group's id. A null group ends early with an error. Any exception from
     * these steps is turned into the error event. The result of patchGroupInvite is not checked.
     */
    fun handleStartChallengeClick() {
        viewModelScope.launch {
            val model = modelLiveData.value ?: return@launch

            mutableIsLoadingGone.postValue(false)

            try {
                val group = model.makeGroupWithHelper(activityTypeManagerHelper)
                val createdGroupEntity = challengesRepository.createGroup(group)

                if (createdGroupEntity == null) {
                    createChallengeErrorEvent.call()
                    mutableIsLoadingGone.postValue(true)
                    return@launch
                }

                val builder = GroupInviteBuilder()
                for (userRef in model.invitedUserRefs) {
                    builder.addGroupInvite(userRef, createdGroupEntity.ref)
                }
                val groupInvite = builder.build()

                challengesRepository.patchGroupInvite(groupInvite)
                // The group ref id is parsed as an Int. A non-numeric id throws, which the catch
                // below reports as an error.
                val challenge = getChallengeForId(createdGroupEntity.ref.id.toInt())
                if (challenge != null) {
                    createChallengeSuccessEvent.postValue(challenge.id)
                } else {
                    createChallengeErrorEvent.call()
                }
            } catch (e: Exception) {
                createChallengeErrorEvent.call()
            }
            mutableIsLoadingGone.postValue(true)
        }
    }

    /**
     * Resource pieces that the view resolves into text. In every variant, formatStringRes is the
     * outer template that the other fields fill.
     */
    sealed class SummaryTextData {
        abstract val formatStringRes: Int

        data class FormatString(
            override val formatStringRes: Int,
            val challengeTypeStringRes: Int,
            val formatString: String
        ) : SummaryTextData()

        data class StringResource(
            override val formatStringRes: Int,
            val challengeTypeStringRes: Int,
            val stringRes: Int
        ) : SummaryTextData()

        data class PluralResource(
            override val formatStringRes: Int,
            val count: Int
        ) : SummaryTextData()
    }

    private companion object {
        /**
         * In seconds; getChallengeForId multiplies it by 1000 to get milliseconds for delay.
         */
        const val GET_CHALLENGE_RETRY_DELAY = 4L

        const val MAXIMUM_DETAIL_CALL_RETRIES = 3
    }
}
