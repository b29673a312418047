/*
 * Renders one card for a challenge the user has joined, picking the brand or friend layout from
 * the model's challenge type. The rest of the file is previews. Two private factories build a full
 * Challenge object with positional arguments and wrap it in MyChallengeModel. Each preview then
 * passes that model to MyChallengeCard, or calls the bottom section or the countdown text directly
 * with fixed inputs. No state is shared between calls, and nothing here needs to run in a set
 * order.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import java.util.Date

/**
 * Compose implementation of MyChallengeCard
 *
 * @param model The MyChallengeModel containing all challenge data
 * @param onClick Click handler for the card
 * @param modifier Optional modifier for the card
 * @param timeRemainingFormatter Optional custom formatter for time remaining text.
 */
@Composable
fun MyChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    timeRemainingFormatter: (String) -> String = { it }
) {
    // The branch depends only on the type the model reports. Brand cards never receive
    // timeRemainingFormatter, so a custom formatter affects friend cards alone; with the identity
    // default, friend cards show their time text unchanged. Adding a new ChallengeType subtype
    // needs a matching branch here.
    when (model.challengeType) {
        is ChallengeModel.ChallengeType.Brand -> BrandChallengeCard(model, onClick, modifier)
        is ChallengeModel.ChallengeType.Friend -> FriendChallengeCard(model, onClick, modifier, timeRemainingFormatter)
    }
}

//region Previews
// -- Preview Helpers --


private fun createMockChallengeModel(
    id: Int = 1,
    name: String = "30-Day Running Challenge",
    description: String = "Complete 30 miles this month and earn exclusive rewards",
    progress: Double = 15.2,
    goal: Double = 30.0,
    goalUnit: Challenge.BrandParticipation.GoalUnit = Challenge.BrandParticipation.GoalUnit.MILES,
    goalUnitShortLabel: Challenge.BrandParticipation.GoalUnitShortLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
    completed: Boolean = false,
    badgeName: String = "10 Mile Badge",
    imageUrl: String = "https://picsum.photos/seed/$id/800/450"
): MyChallengeModel {
    // The start date is seven days before now and the end date is 23 days after, a 30-day window
    // around the preview time. Both offsets are Int products: 23 * 86,400,000 = 1,987,200,000,
    // which stays below Int.MAX_VALUE, so the multiplication does not overflow before it is added
    // to the Long from currentTimeMillis. Brand participation is filled in, the friend slot is
    // null and the type is BRAND, which routes this mock to the brand branch.
    val challenge = Challenge(
        id,
        name,
        Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000),
        Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000),
        description,
        imageUrl,
        "/challenge/$id",
        null,
        emptyList(),
        Challenge.BrandParticipation(
            if (completed) Challenge.BrandParticipation.Status.COMPLETED else Challenge.BrandParticipation.Status.ACTIVE,
            goal,
            progress,
            goalUnit,
            goalUnitShortLabel,
            if (!completed) {
                // A milestone carrying badgeName is added only while the challenge is not
                // completed.
                listOf(Challenge.Milestone(badgeName, "https://picsum.photos/seed/${id}_badge/100/100", null))
            } else {
                // Completed mocks get no milestones at all, so any reward shown for them cannot
                // come from this list.
                emptyList()
            },
            emptyList()
        ),
        null,
        Challenge.ChallengeType.BRAND,
        true,
        0,
        false,
        null
    )
    return MyChallengeModel(
        challenge = challenge
    )
}

/**
 * The friend mock varies only the summary kind, the metric value, the position and the avatar
 * count. It shares the same dated window and id scheme as the brand mock.
 */
private fun createMockFriendChallengeModel(
    id: Int = 1,
    name: String = "Most Distance",
    summary: Challenge.FriendParticipation.FriendChallengeSummary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
    metricValue: Int? = 2,
    position: Int = 8,
    manyParticipants: Boolean = true
): MyChallengeModel {
    // The same two leaderboard entries, scored 50.0 and 45.0, serve as the whole leaderboard.
    // firstOrNull then passes the first of them as the final FriendParticipation argument.
    val participants = listOf(
        Challenge.FriendParticipation.LeaderboardUser(
            "user1",
            "https://picsum.photos/seed/user1/100/100",
            "Alice",
            "San Francisco, CA",
            50.0
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            "user2",
            "https://picsum.photos/seed/user2/100/100",
            "Bob",
            "New York, NY",
            45.0
        )
    )
    // Description and image are null here and brand participation is null. Friend participation is
    // set and the type is FRIEND, so MyChallengeCard takes the friend branch. With
    // manyParticipants true the avatar list has five paths; otherwise it has two.
    val challenge = Challenge(
        id,
        name,
        Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000),
        Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000),
        null,
        null,
        "/challenge/$id",
        null,
        emptyList(),
        null,
        Challenge.FriendParticipation(
            if (manyParticipants) listOf("/user1.jpg", "/user2.jpg", "/user3.jpg", "/user4.jpg", "/user5.jpg") else listOf("/user1.jpg", "/user2.jpg"),
            false,
            summary,
            metricValue,
            position,
            participants,
            participants.firstOrNull()
        ),
        Challenge.ChallengeType.FRIEND,
        true,
        0,
        false,
        null
    )
    return MyChallengeModel(
        challenge = challenge
    )
}

/**
 * Every friend preview keeps the default id 1, so they all share the same route and the same
 * seeded image paths.
 */
@Preview(name = "Friend Challenge - Most Distance", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewFriendChallengeMostDistance() {
    // Each preview wraps its content in MMFTheme, so the card renders with that theme's values and
    // not with bare defaults.
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                name = "Most Distance",
                summary = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                metricValue = 2
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview(name = "Friend Challenge - Most Calories Burned", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewFriendChallengeMostCalories() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                name = "Most Calories Burned",
                summary = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                metricValue = 450
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview(name = "Friend Challenge - Most Workouts", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewFriendChallengeMostWorkouts() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                name = "Most Workouts",
                summary = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                metricValue = 5
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview(name = "Friend Challenge - Few Participants", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewFriendChallengeFewParticipants() {
    MMFTheme {
        MyChallengeCard(
            model = createMockFriendChallengeModel(
                name = "Most Distance",
                manyParticipants = false
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Progress of 15.2 against a goal of 30.0 is about 50.7 percent, with status ACTIVE and one badge
 * milestone.
 */
@Preview(name = "Active Challenge Card", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewMyChallengeCardActive() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                progress = 15.2,
                goal = 30.0,
                completed = false
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Progress of 30.5 exceeds the goal of 30.0. With completed true the status is COMPLETED and the
 * milestone list is empty, which shows how the card handles progress past its goal.
 */
@Preview(name = "Completed Challenge Card", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewMyChallengeCardCompleted() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                progress = 30.5,
                goal = 30.0,
                completed = true
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Only the badge name changes here. Because completed stays false, a milestone is still created,
 * just with that name.
 */
@Preview(name = "Card with No Reward", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewMyChallengeCardNoRewards() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                progress = 5.0,
                goal = 10.0,
                completed = false,
                badgeName = ""
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The long name and description exercise wrapping, with progress at exactly half: 50.0 of 100.0.
 */
@Preview(name = "Card with Long Text", showBackground = true, backgroundColor = 0xFFF5F5F5)
@Composable
private fun PreviewMyChallengeCardLongText() {
    MMFTheme {
        MyChallengeCard(
            model = createMockChallengeModel(
                name = "Super Long Challenge Name That Might Overflow",
                description = "This is a very long description that should test the text wrapping and layout behavior of the card component when there's a lot of text to display.",
                progress = 50.0,
                goal = 100.0
            ),
            onClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Calls ChallengeBottomSection directly with a ready-made subtitle and no logo, so no progress
 * formatting is exercised here.
 */
@Preview(name = "Bottom Section - Active", widthDp = 360)
@Composable
private fun PreviewChallengeBottomSectionActive() {
    // The bottom section is given isCompleted, a subtitle and a null logo, and is stretched to the
    // full preview width of 360 dp.
    MMFTheme {
        ChallengeBottomSection(
            isCompleted = false,
            subtitle = "10 Mile Challenge Badge",
            logoUrl = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}

@Preview(name = "Bottom Section - Completed", widthDp = 360)
@Composable
private fun PreviewChallengeBottomSectionCompleted() {
    MMFTheme {
        ChallengeBottomSection(
            isCompleted = true,
            subtitle = "May Challenge Winner Badge",
            logoUrl = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}

/**
 * Twenty days left.
 */
@Preview(name = "Countdown - Days", widthDp = 120)
@Composable
private fun PreviewCountdownTextDays() {
    // Timed carries a count together with a plurals resource, so the count 20 both chooses the
    // plural form and supplies the displayed number.
    MMFTheme {
        ChallengeCountdownText(
            type = ChallengeCountDown.CountDownType.Timed(20, R.plurals.my_challenge_ending_in_days),
            color = Color(0xFF666666),
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Twelve hours left.
 */
@Preview(name = "Countdown - Hours", widthDp = 120)
@Composable
private fun PreviewCountdownTextHours() {
    // The same Timed shape is used with the hours plural, so only the resource decides the unit
    // shown.
    MMFTheme {
        ChallengeCountdownText(
            type = ChallengeCountDown.CountDownType.Timed(12, R.plurals.my_challenge_ending_in_hours),
            color = Color(0xFF666666),
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Starting in less than a minute, the state this preview names "Starting Soon".
 */
@Preview(name = "Countdown - Starting Soon", widthDp = 120)
@Composable
private fun PreviewCountdownTextStartingSoon() {
    // Untimed carries only a string resource and no count, so the text is fixed and not
    // pluralised.
    MMFTheme {
        ChallengeCountdownText(
            type = ChallengeCountDown.CountDownType.Untimed(R.string.my_challenge_starting_in_less_than_minute),
            color = Color(0xFF666666),
            modifier = Modifier.padding(16.dp)
        )
    }
}
//endregion
