/*
 * Defines private Compose previews that render MyChallengesScreenPreview with fixed lists built by
 * createMockBrandChallenge and createMockFriendChallenge. Each preview builds its list first, then
 * passes it with empty lambdas for the three click callbacks. The lists cover a mix of both kinds,
 * one friend item, several brand items, one brand item and an empty list. The two empty-list
 * previews place the screen above a caption inside a full-width column.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary

@Composable
@Preview
private fun MixedChallengesPreview() {
    // The friend item sits between the two brand items, and ids 1 to 3 are distinct within this
    // list.
    val summaries = listOf(
        createMockBrandChallenge(1, "30-Day Running Challenge", "Complete 30 miles this month"),
        createMockFriendChallenge(2, "Most Workouts", FriendChallengeSummary.WORKOUTS, 1),
        createMockBrandChallenge(3, "Walk 10K Steps Daily", "Stay active every day")
    )

    // Empty lambdas make item, history and friend-challenge clicks do nothing in this preview.
    MyChallengesScreenPreview(
        list = summaries,
        onItemClick = {},
        onViewHistoryClick = {},
        onFriendChallengesClick = {}
    )
}

@Composable
@Preview
private fun FriendDistanceChallengePreview() {
    // A single summary using the DISTANCE variant, where the mixed preview uses WORKOUTS.
    val summaries = listOf(
        createMockFriendChallenge(1, "Most Distance", FriendChallengeSummary.DISTANCE, 2)
    )

    MyChallengesScreenPreview(
        list = summaries,
        onItemClick = {},
        onViewHistoryClick = {},
        onFriendChallengesClick = {}
    )
}

@Composable
@Preview
private fun BrandChallengesPreview() {
    // Only the second call passes the extra true argument, so the brand items differ in that flag.
    val summaries = listOf(
        createMockBrandChallenge(1, "30-Day Running Challenge", "Complete 30 miles this month and earn exclusive rewards"),
        createMockBrandChallenge(2, "Marathon Training", "Build up your endurance with progressive weekly goals", true),
        createMockBrandChallenge(3, "Walk 10K Steps Daily", "Stay active every day with a simple step goal")
    )

    MyChallengesScreenPreview(
        list = summaries,
        onItemClick = {},
        onViewHistoryClick = {},
        onFriendChallengesClick = {}
    )
}

@Composable
@Preview
private fun SingleBrandChallengePreview() {
    // A one-element list, the smallest non-empty input shown here.
    val summaries = listOf(
        createMockBrandChallenge(1, "30-Day Running Challenge", "Complete 30 miles this month and earn exclusive rewards")
    )

    MyChallengesScreenPreview(
        list = summaries,
        onItemClick = {},
        onViewHistoryClick = {},
        onFriendChallengesClick = {}
    )
}

@Composable
@Preview
private fun EmptyStateButtonsPreview() {
    // A full-width column aligned top and start, so the caption follows the screen content.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // emptyList() previews the screen with no summaries at all.
        MyChallengesScreenPreview(
            list = emptyList(),
            onItemClick = {},
            onViewHistoryClick = {},
            onFriendChallengesClick = {}
        )
        // The caption labels the empty case, using onSurfaceVariant with 16 dp padding.
        Text(
            text = "Empty state - buttons show but no challenges section above",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
@Preview
private fun EmptyStateTextPreview() {
    // Same layout and arguments as EmptyStateButtonsPreview, so both render alike.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyChallengesScreenPreview(
            list = emptyList(),
            onItemClick = {},
            onViewHistoryClick = {},
            onFriendChallengesClick = {}
        )
        Text(
            text = "Empty state - buttons show but no challenges section above",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
