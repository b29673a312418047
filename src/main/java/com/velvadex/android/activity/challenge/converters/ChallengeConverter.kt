/*
 * Turns challenge view-model data into display strings by resolving Android string, format and
 * plurals resources against a Context. Most functions return null when their input is null or of
 * an unhandled kind, so a bound view can show nothing. The activity name instead falls back to an
 * any-activity string, and the leaderboard name to a fixed current-user title.
 * getProgressDisplayData feeds the progress-line setter, and getLeaderboardUserName serves both
 * leaderboard name functions.
 */
package com.velvadex.android.activity.challenge.converters

import android.content.Context
import android.view.View

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion.ProgressDisplayData
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel
import com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType
import com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType
import com.velvadex.android.config.UacfSdkConfig
import com.ua.jalriro.api.challenges.model.Challenge

import java.util.Locale

object ChallengeConverter {

    fun setUserProgressDisplayData(context: Context, data: FriendChallengeLeaderboardViewModel.UserProgressDisplayData?): String? {
        data ?: return null

        // If no progress text can be built the whole line is null; otherwise the text is
        // lowercased with the default locale and placed into the format resource.
        val progressDisplayData = getProgressDisplayData(context, data.progressDisplayData) ?: return null
        return context.getString(data.formatStringRes, progressDisplayData.lowercase(Locale.getDefault()))
    }

    /**
     * The current user's name is replaced by the fixed title, and the image URI is turned into a
     * profile image URL by the config.
     */
    fun setLeaderboardUser(context: Context, isCurrentUser: Boolean?, leaderboardUser: Challenge.FriendParticipation.LeaderboardUser?, config: UacfSdkConfig): FriendReviewModel? {
        leaderboardUser ?: return null
        return FriendReviewModel(
                getLeaderboardUserName(context, isCurrentUser, leaderboardUser.displayName),
                leaderboardUser.displayLocation,
                config.getUserProfileImageUrl(leaderboardUser.userImageUri)
        )
    }

    fun getLeaderboardFriendReviewModelName(context: Context, leaderboardFriendReviewModel: LeaderboardFriendReviewModel): String? {
        return getLeaderboardUserName(context, leaderboardFriendReviewModel.isCurrentUser, leaderboardFriendReviewModel.friendName)
    }

    private fun getLeaderboardUserName(context: Context, isCurrentUser: Boolean?, name: String?): String? {
        // Only an explicit true swaps in the title; false and null both keep the given name, which
        // may itself be null.
        return if(isCurrentUser == true) context.getString(R.string.friend_challenge_leaderboard_current_user_title) else name
    }

    fun setFriendChallengeDescriptionData(context: Context, friendChallengeDescriptionData: ChallengeType.Friend.FriendChallengeDescriptionData?): String? {
        friendChallengeDescriptionData ?: return null
        // The format resource receives the start date string first, then the end date string.
        return context.getString(friendChallengeDescriptionData.typeFormatId, friendChallengeDescriptionData.startDateString, friendChallengeDescriptionData.endDateString)
    }

    fun setChallengeDuration(context: Context, challengeDuration: CountDownType?, friendChallengeChallengeDuration: String?): String? {
        // Without duration text nothing is shown, even when a countdown is known.
        friendChallengeChallengeDuration ?: return null
        // A timed countdown's value both picks the plural form and is the number shown.
        val countDownDuration = when(challengeDuration) {
            is CountDownType.Timed -> context.resources.getQuantityString(challengeDuration.pluralsRes, challengeDuration.countDownValue, challengeDuration.countDownValue)
            is CountDownType.Untimed -> context.getString(challengeDuration.stringRes)
            else -> null
        }
        // Duration text "D" with countdown text "C" gives "D • C"; with no countdown type the
        // result is just "D".
        return friendChallengeChallengeDuration + (countDownDuration?.let { " • $it" }.orEmpty())
    }

    fun getProgressDisplayData(context: Context, progressDisplayData: ProgressDisplayData?): String? {
        // Raw text passes through unchanged, a format fills its resource with the goal progress,
        // and a plural uses the goal value for both the form and the shown count.
        return when (progressDisplayData) {
            is ProgressDisplayData.Raw -> progressDisplayData.rawString
            is ProgressDisplayData.Format -> context.getString(progressDisplayData.stringRes, progressDisplayData.goalProgress)
            is ProgressDisplayData.Plural -> context.resources.getQuantityString(progressDisplayData.pluralRes, progressDisplayData.goalValue, progressDisplayData.goalValue)
            else -> null
        }
    }

    fun setFriendParticipationData(context: Context, friendParticipationData: FriendParticipationData?): String? {
        // A common friend gets the joined friend's name plus a pluralized friend count, while a
        // group with no common friend gets only the count.
        return when (val participation = friendParticipationData) {
            null -> null
            is FriendParticipationData.SingularParticipant -> context.getString(participation.participationDescriptionRes)
            is FriendParticipationData.NoCommonFriend -> context.resources.getQuantityString(participation.friendQuantityPluralRes, participation.displayFriendQuantity, participation.displayFriendQuantity)
            is FriendParticipationData.CommonFriend -> {
                val friendString = context.resources.getQuantityString( participation.friendQuantityPluralRes,
                        participation.displayFriendQuantity,
                        participation.displayFriendQuantity)
                context.getString(participation.joinedFriendFormat, participation.joinedFriendName, friendString)
            }
        }
    }

    fun setFriendChallengeActivityName(context: Context, activityName: String?): String {
        // Never null: a missing activity name becomes the any-activity text.
        return activityName ?: context.getString(R.string.friend_challenge_any_activity_type_text)
    }

    /**
     * The friend challenge list's invites header, with the number of invites; nothing until the
     * number is known.
     */
    @JvmStatic
    fun setFriendChallengeInviteCount(view: View, inviteCount: Int?): String? {
        inviteCount ?: return null
        return view.context.resources.getQuantityString(R.plurals.friend_challenge_invites_header_format, inviteCount, inviteCount)
    }

    fun setChallengeSummaryTextData(context: Context, summaryTextData: FriendChallengeReviewViewModel.SummaryTextData?): String? {
        // Both format variants put the resolved challenge-type string first, then either a raw
        // string or a second resolved resource; the plural variant skips the type and uses count
        // for both the form and the number.
        return when (val data = summaryTextData) {
            is FriendChallengeReviewViewModel.SummaryTextData.FormatString -> context.getString(data.formatStringRes, context.getString(data.challengeTypeStringRes), data.formatString)
            is FriendChallengeReviewViewModel.SummaryTextData.StringResource -> context.getString(data.formatStringRes, context.getString(data.challengeTypeStringRes), context.getString(data.stringRes))
            is FriendChallengeReviewViewModel.SummaryTextData.PluralResource -> context.resources.getQuantityString(data.formatStringRes, data.count, data.count)
            else -> null
        }
    }

}
