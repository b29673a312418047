/*
 * Turns a challenge model into LiveData streams for a friend-challenge leaderboard screen.
 * handleModel pushes a MyChallengeModel into model, and friendChallengeType narrows it to the
 * Friend challenge type. The rank, visibility, leaderboard and progress streams all derive from
 * that one mediator, so each new model recomputes all of them. Leaderboard rows combine the
 * current user from userManager with profile image URLs from sdkConfig. Selecting a row posts a
 * user reference for profile navigation.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import com.ua.jalriro.api.challenges.model.Challenge
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import javax.inject.Inject

class FriendChallengeLeaderboardViewModel @Inject constructor(
    private val userManager: UserManager,
    private val sdkConfig: UacfSdkConfig
) : ViewModel() {

    // region Objects

    data class UserProgressDisplayData(
        val progressDisplayData: ChallengeUnitConversion.ProgressDisplayData,
        @StringRes val formatStringRes: Int
    )

    // endregion

    // region Fields

    private val model = MutableLiveData<MyChallengeModel>()

    /**
     * Null whenever the model is null or its challenge type is not Friend, and the mediators below
     * treat null as no friend challenge.
     */
    private val friendChallengeType = MediatorLiveData<ChallengeModel.ChallengeType.Friend>().apply {
        addSource(model, FriendChallengeLeaderboardViewModelObserver { model ->
            value = model?.challengeType as? ChallengeModel.ChallengeType.Friend
        })
    }

    val userRank: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(friendChallengeType, FriendChallengeLeaderboardViewModelObserver { friendChallengeType ->
            value = friendChallengeType?.userRank
        })
    }

    /**
     * Content stays gone both when there is no friend challenge and when the user is only invited.
     */
    val isContentViewGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType, FriendChallengeLeaderboardViewModelObserver { friendChallengeType ->
            value = friendChallengeType?.isInvited ?: true
        })
    }

    val leaderboard: LiveData<List<LeaderboardFriendReviewModel>?> =
        MediatorLiveData<List<LeaderboardFriendReviewModel>?>().apply {
            // If userManager has no current user, the value is left as it was; otherwise a missing
            // or invited challenge gives null, and a challenge with no leaderboard gives an empty
            // list.
            addSource(friendChallengeType, FriendChallengeLeaderboardViewModelObserver { friendChallengeType ->
                userManager.currentUser?.let { user ->
                    value = when {
                        // Rows are numbered from 1 in list order, so the third entry gets index +
                        // 1 = 3; the last argument is true only for the row whose id matches the
                        // current user.
                        friendChallengeType == null || friendChallengeType.isInvited -> null
                        else -> friendChallengeType.leaderboard?.mapIndexed { index, leaderboardUser ->
                            LeaderboardFriendReviewModel(
                                index + 1,
                                friendChallengeType.friendChallengeSummary,
                                user.displayMeasurementSystem!!,
                                leaderboardUser,
                                sdkConfig.getUserProfileImageUrl(leaderboardUser.userImageUri),
                                user.id == leaderboardUser.id
                            )
                        } ?: listOf()
                    }
                }
            })
        }

    /**
     * Recomputed from the same leaderboard and summary, so it is null for any model without a
     * friend challenge.
     */
    val progressDisplayData: LiveData<UserProgressDisplayData?> = MediatorLiveData<UserProgressDisplayData?>().apply {
        addSource(friendChallengeType, FriendChallengeLeaderboardViewModelObserver { friendChallengeType ->
            value = getUserProgressStringFromLeaderboard(
                friendChallengeType?.leaderboard,
                friendChallengeType?.friendChallengeSummary
            )
        })
    }

    /**
     * The rank container is hidden whenever userRank would be null, including when there is no
     * friend challenge at all.
     */
    val isRankContainerGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType, FriendChallengeLeaderboardViewModelObserver { friendChallengeType ->
            value = friendChallengeType?.userRank == null
        })
    }

    val navigateToUserProfileEvent = SingleLiveEvent<UserRef>()

    // endregion

    // region Logic

    private fun getUserProgressStringFromLeaderboard(
        leaderboard: List<Challenge.FriendParticipation.LeaderboardUser>?,
        summary: Challenge.FriendParticipation.FriendChallengeSummary?
    ): UserProgressDisplayData? {
        // The summary feeds the unit conversion, so without it there is nothing to display.
        summary ?: return null
        // Gives null if the leaderboard is null or has no entry with the current user's id; when
        // there is no current user, the id is compared against an empty string.
        return leaderboard?.run {
            (firstOrNull { user -> user.id == (userManager.currentUser?.id ?: "") } ?: return@run null)
                .let { currentUser ->
                    currentUser to first()
                }.let { (currentUser, firstUser) ->
                    when (currentUser.id == firstUser.id) {
                        // Missing progress counts as 0.0. If the user leads with 12.0 and second
                        // place has 9.5, the lead is 2.5 with the leading format; a lone
                        // participant leads by their full progress. If first place has 12.0 and
                        // the user 9.5, the gap is 2.5 with the trailing format.
                        true -> (currentUser.goalProgress ?: 0.0) - (getOrNull(1)?.goalProgress ?: 0.0) to R.string.friend_challenge_progress_leading_challenge_format
                        else -> (firstUser.goalProgress ?: 0.0) - (currentUser.goalProgress ?: 0.0) to R.string.friend_challenge_progress_trailing_challenge_format
                    } to currentUser
                }.let { (pair, currentUser) ->
                    UserProgressDisplayData(
                        ChallengeUnitConversion(
                            pair.first,
                            summary,
                            userManager.currentUser?.displayMeasurementSystem ?: MeasurementSystem.METRIC
                        ).progressDisplayData,
                        pair.second
                    )
                }
        }
    }

    // endregion

    // region Helpers

    @VisibleForTesting
    fun handleModel(model: MyChallengeModel?) {
        // Uses setValue, so this must run on the main thread, and it triggers every mediator
        // above.
        this.model.value = model
    }

    fun handleSelectedLeaderboardModel(model: LeaderboardFriendReviewModel) {
        // Only the row's userId goes into the reference, and postValue lets this be called from
        // any thread.
        with(UserRef.getBuilder().setId(model.userId).build()) {
            navigateToUserProfileEvent.postValue(this)
        }
    }

    // endregion
}
