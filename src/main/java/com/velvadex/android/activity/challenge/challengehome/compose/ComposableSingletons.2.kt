package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ua.jalriro.api.challenges.model.Challenge

// Preview content showing friend challenge cards built from mock challenges.

internal val previewMostDistanceChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            1,
            "Most Distance",
            Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
            1,
            8
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

/**
 * Each single-card preview passes an empty click lambda, so tapping does nothing in preview.
 */
internal val previewMostWorkoutsChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            2,
            "Most Workouts",
            Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
            3,
            6
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

/**
 * This is the only preview that passes null as the fourth argument, so it is the one to check when
 * changing how createMockFriendChallenge treats that argument.
 */
internal val previewMostCaloriesBurnedChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            3,
            "Most Calories Burned",
            Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
            null,
            12
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

internal val previewMostStepsChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            4,
            "Most Steps",
            Challenge.FriendParticipation.FriendChallengeSummary.STEPS,
            2,
            3
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

internal val previewMostWorkoutTimeChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            5,
            "Most Workout Time",
            Challenge.FriendParticipation.FriendChallengeSummary.WORKOUT_TIME,
            5,
            10
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

/**
 * The long title at a fixed width of 320.dp shows how the card handles text that cannot fit on one
 * line.
 */
internal val previewAnnualCompanyDistanceChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            6,
            "Annual Company Fitness Challenge - Most Distance",
            Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
            4,
            25
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

/**
 * This preview alone passes a trailing true. Removing it makes the card identical in shape to the
 * other single previews, so that case would lose coverage.
 */
internal val previewSummerStepsChallengeLambda: @Composable () -> Unit = {
    FriendChallengeCard(
        createMockFriendChallenge(
            7,
            "Summer Steps Challenge",
            Challenge.FriendParticipation.FriendChallengeSummary.STEPS,
            1,
            15,
            true
        ),
        {},
        Modifier.width(320.dp).padding(16.dp)
    )
}

/**
 * Three 200.dp cards plus two 16.dp gaps and 32.dp of row padding need 664.dp. A narrower preview
 * will squeeze or clip the last card.
 */
internal val previewFriendChallengeRowLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The row calls pass only four arguments, so the fifth falls back to the default in
        // createMockFriendChallenge. Changing that default changes all three cards.
        FriendChallengeCard(
            createMockFriendChallenge(
                1,
                "Most Distance",
                Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                1
            ),
            {},
            Modifier.width(200.dp)
        )
        FriendChallengeCard(
            createMockFriendChallenge(
                2,
                "Most Workouts",
                Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                2
            ),
            {},
            Modifier.width(200.dp)
        )
        // Top alignment keeps the card tops level if cards with different content end up with
        // different heights.
        FriendChallengeCard(
            createMockFriendChallenge(
                3,
                "Most Calories",
                Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                3
            ),
            {},
            Modifier.width(200.dp)
        )
    }
}
