package com.velvadex.android.activity.challenge.friendchallenge.model

import com.ua.zenvenix.MeasurementSystem
import com.ua.jalriro.api.challenges.model.Challenge

/**
 * One row of a friend challenge's leaderboard: the place, the member, and their progress.
 */
class LeaderboardFriendReviewModel(
    position: Int,
    summary: Challenge.FriendParticipation.FriendChallengeSummary,
    measurementSystem: MeasurementSystem,
    leaderboardUser: Challenge.FriendParticipation.LeaderboardUser,
    val friendImageUrl: String?,
    val isCurrentUser: Boolean
) {
    val rank: String = position.toString()
    val userId: String = leaderboardUser.id
    val friendName: String? = leaderboardUser.displayName
    val progressDisplayData: ChallengeUnitConversion.ProgressDisplayData =
        ChallengeUnitConversion(leaderboardUser.goalProgress ?: 0.0, summary, measurementSystem).progressDisplayData
}
