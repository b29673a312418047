package com.velvadex.android.activity.challenge.friendchallenge.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.velvadex.android.R
import com.ua.jalriro.api.challenges.model.Challenge
import java.util.Locale

/**
 * Composable lambdas for the Friend Challenges screen: the create challenge button label and the screen previews.
 */
internal object `ComposableSingletons$FriendChallengesScreenKt` {

    /**
     * Label of the create challenge button.
     */
    val `lambda$_1286535503`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.friend_challenge_create_challenge_cta_title).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelLarge.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }

    /**
     * Preview with both sections populated.
     */
    val `lambda$678171585`: @Composable () -> Unit = {
        FriendChallengesScreenPreview(
            listOf(
                createMockFriendChallenge(
                    id = 1,
                    name = "Most Distance",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    isWinning = true
                ),
                createMockFriendChallenge(
                    id = 2,
                    name = "Step Challenge",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.STEPS,
                    isWinning = true
                )
            ),
            listOf(
                createMockFriendChallenge(
                    id = 3,
                    name = "Most Workouts",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                    pendingInvitesCount = 1
                )
            ),
            2,
            {},
            {}
        )
    }

    /**
     * Preview with only my challenges.
     */
    val `lambda$267640438`: @Composable () -> Unit = {
        FriendChallengesScreenPreview(
            listOf(
                createMockFriendChallenge(
                    id = 1,
                    name = "Most Distance",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    isWinning = true
                )
            ),
            listOf(),
            1,
            {},
            {}
        )
    }

    /**
     * Preview with only friend challenges.
     */
    val `lambda$344436973`: @Composable () -> Unit = {
        FriendChallengesScreenPreview(
            listOf(),
            listOf(
                createMockFriendChallenge(
                    id = 1,
                    name = "Most Workouts",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                    pendingInvitesCount = 2
                ),
                createMockFriendChallenge(
                    id = 2,
                    name = "Most Distance",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    pendingInvitesCount = 3
                )
            ),
            0,
            {},
            {}
        )
    }

    /**
     * Preview with no challenges.
     */
    val `lambda$_628756577`: @Composable () -> Unit = {
        FriendChallengesScreenPreview(
            listOf(),
            listOf(),
            0,
            {},
            {}
        )
    }

    /**
     * Preview with one challenge of my own.
     */
    val `lambda$1374684880`: @Composable () -> Unit = {
        FriendChallengesScreenPreview(
            listOf(
                createMockFriendChallenge(
                    id = 1,
                    name = "Most Distance",
                    summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    isWinning = true
                )
            ),
            listOf(),
            1,
            {},
            {}
        )
    }
}
