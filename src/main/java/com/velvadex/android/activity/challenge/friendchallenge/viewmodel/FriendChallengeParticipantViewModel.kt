package com.velvadex.android.activity.challenge.friendchallenge.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.config.UacfSdkConfig
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * The participant list of a friend challenge: a section title, then a row for each member on the
 * challenge's leaderboard. Only the challenge's admin may invite more friends.
 */
class FriendChallengeParticipantViewModel @Inject constructor(
    private val sdkConfig: UacfSdkConfig,
    private val userManager: UserManager
) : ViewModel() {

    sealed class ParticipationRow(val type: ParticipationType) {
        enum class ParticipationType(val rawValue: Int) { SECTION_TITLE(0), FRIEND(1) }

        class SectionTitle(@StringRes val title: Int) : ParticipationRow(ParticipationType.SECTION_TITLE)

        class Friend(val friendReviewModel: FriendReviewModel) : ParticipationRow(ParticipationType.FRIEND)
    }

    private val model = MutableLiveData<MyChallengeModel?>()

    private val friendChallengeType = MediatorLiveData<ChallengeModel.ChallengeType.Friend?>().apply {
        addSource(model) { value = it?.challengeType as? ChallengeModel.ChallengeType.Friend }
    }

    val participants: LiveData<List<ParticipationRow>?> = MediatorLiveData<List<ParticipationRow>?>().apply {
        addSource(friendChallengeType) { friendChallengeType ->
            value = friendChallengeType?.leaderboard?.let { leaderboard ->
                listOf<ParticipationRow>(ParticipationRow.SectionTitle(R.string.friends)) + leaderboard.map { user ->
                    ParticipationRow.Friend(
                        FriendReviewModel(
                            user.displayName,
                            user.displayLocation,
                            sdkConfig.getUserProfileImageUrl(user.userImageUri)
                        )
                    )
                }
            }
        }
    }

    private val addFriendsButtonGone = MediatorLiveData<Boolean>().apply {
        addSource(friendChallengeType) { friendChallengeType ->
            value = friendChallengeType?.adminUser?.id == null ||
                    friendChallengeType.adminUser?.id != userManager.currentUser?.id
        }
    }

    fun isAddFriendsButtonGone(): LiveData<Boolean> = addFriendsButtonGone

    fun handleModel(model: MyChallengeModel?) {
        this.model.value = model
    }
}
