package com.velvadex.android.activity.challenge.model

import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.LeaderboardUser
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics.ChallengeAnalyticsDetails
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics.ChallengeAnalyticsDetails.ChallengeState
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class ChallengeModelTest {

    private val day = 24L * 60 * 60 * 1000

    private fun challenge(start: Date, end: Date, leaderboard: List<LeaderboardUser>? = null) = Challenge(
        id = 42, title = "Ten workouts", startDateTime = start, endDateTime = end,
        description = null, brandMainImageUri = null, challengeUri = "/challenge/42", shareCopy = null,
        activityTypeIds = listOf(11), brandParticipation = null,
        friendParticipation = leaderboard?.let {
            FriendParticipation(emptyList(), false, FriendParticipation.FriendChallengeSummary.WORKOUTS, 2, it.size, it, null)
        },
        challengeType = Challenge.ChallengeType.FRIEND, hasJoined = true, rewardsPoints = 0,
        isRewardsChallenge = false, challengeKpiType = "sessions_sum"
    )

    private fun user(id: String, progress: Double?) = LeaderboardUser(id, null, id, null, progress)

    @Test
    fun friendLeaderboardPutsMostProgressFirstAndKeepsServerOrderOnTies() {
        val now = System.currentTimeMillis()
        val board = listOf(user("a", 3.0), user("b", 7.0), user("c", 3.0), user("d", null))

        val friend = ChallengeModel.ChallengeType.Friend(challenge(Date(now - day), Date(now + day), board), "start", "end")

        assertEquals(listOf("b", "a", "c", "d"), friend.leaderboard!!.map { it.id })
        assertEquals(listOf("11"), friend.activityTypeIds)
    }

    @Test
    fun analyticsDetailsCarryTheKpiAndTheStateFromTheDates() {
        val now = System.currentTimeMillis()

        val running = ChallengeAnalyticsDetails(challenge(Date(now - day), Date(now + day)))
        assertEquals("sessions_sum", running.challengeKpi)
        assertEquals(ChallengeState.ACTIVE, running.challengeState)

        assertEquals(ChallengeState.PREREGISTRATION, ChallengeAnalyticsDetails(challenge(Date(now + day), Date(now + 2 * day))).challengeState)
        assertEquals(ChallengeState.ENDED, ChallengeAnalyticsDetails(challenge(Date(now - 2 * day), Date(now - day))).challengeState)
    }
}
