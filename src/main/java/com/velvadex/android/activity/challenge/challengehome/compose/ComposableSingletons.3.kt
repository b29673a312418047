package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.ua.jalriro.api.challenges.model.Challenge

/**
 * Preview functions for ChallengeCards components.
 */
object ComposableSingletons {
    /**
     * Each preview wraps its card in 16.dp padding so the card's edges and shadow stay visible
     * against the preview background.
     */
    @Composable
    @Preview(showBackground = true)
    fun RunningChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockChallengeModel(
                    id = 1,
                    title = "30-Day Running Challenge",
                    subtitle = "Complete 30 miles this month and earn exclusive rewards",
                    currentProgress = 15.2,
                    targetGoal = 30.0,
                    unit = Challenge.BrandParticipation.GoalUnit.MILES,
                    unitLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                    isCurrentWeek = false,
                    badgeName = "10 Mile Badge"
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * Progress equals the goal here (30.0 of 30.0), which shows the completed state; the empty
     * badge name also shows the card with no badge text.
     */
    @Composable
    @Preview(showBackground = true)
    fun MarathonTrainingPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockChallengeModel(
                    id = 2,
                    title = "Marathon Training",
                    subtitle = "Build up your endurance with progressive weekly goals",
                    currentProgress = 30.0,
                    targetGoal = 30.0,
                    unit = Challenge.BrandParticipation.GoalUnit.MILES,
                    unitLabel = Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
                    isCurrentWeek = true,
                    badgeName = ""
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * TOTAL is paired with the UNKNOWN short label, so this case shows a goal with no unit suffix;
     * the progress is 8432 of 10000, about 84%.
     */
    @Composable
    @Preview(showBackground = true)
    fun StepsChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockChallengeModel(
                    id = 3,
                    title = "Walk 10K Steps Daily",
                    subtitle = "Stay active every day with a simple step goal",
                    currentProgress = 8432.0,
                    targetGoal = 10000.0,
                    unit = Challenge.BrandParticipation.GoalUnit.TOTAL,
                    unitLabel = Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN,
                    isCurrentWeek = false,
                    badgeName = "5-Day Streak"
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * The long title and subtitle test truncation and keep the card height steady; the progress is
     * 125.7 of 500.0 km, about 25%.
     */
    @Composable
    @Preview(showBackground = true)
    fun UltraEnduranceChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockChallengeModel(
                    id = 4,
                    title = "Ultra Endurance Challenge For Maximum Fitness",
                    subtitle = "This is a very long description that should be truncated after two lines to ensure the card maintains a consistent height and doesn't overflow",
                    currentProgress = 125.7,
                    targetGoal = 500.0,
                    unit = Challenge.BrandParticipation.GoalUnit.KILOMETERS,
                    unitLabel = Challenge.BrandParticipation.GoalUnitShortLabel.KILOMETERS,
                    isCurrentWeek = false,
                    badgeName = "100km Achievement Badge"
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * Reuses id 3 from the steps preview; ids only need to be distinct within one preview, since
     * each preview renders a single card.
     */
    @Composable
    @Preview(showBackground = true)
    fun BurnItChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockFriendChallengeModel(
                    id = 3,
                    title = "Burn It Challenge",
                    status = Challenge.FriendParticipation.FriendChallengeSummary.CALORIES,
                    rank = 3,
                    totalParticipants = 12,
                    isCurrentWeek = true
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * A null rank is passed on purpose, so the card can be checked when the user has no standing
     * yet among the 3 participants.
     */
    @Composable
    @Preview(showBackground = true)
    fun WeekendWarriorsPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockFriendChallengeModel(
                    id = 4,
                    title = "Weekend Warriors",
                    status = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUT_TIME,
                    rank = null,
                    totalParticipants = 3,
                    isCurrentWeek = false
                ),
                onCheckInClick = {}
            )
        }
    }

    /**
     * Timed pairs a count with a plurals resource, so the number picks the plural form as well as
     * filling the text; 5 with the days plural renders the "days" wording.
     */
    @Composable
    @Preview(showBackground = true)
    fun CountdownDaysPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            ChallengeCountdownText(
                timeLeftToFinish = ChallengeCountDown.CountDownType.Timed(
                    5,
                    R.plurals.my_challenge_ending_in_days
                )
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun CountdownHoursPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            ChallengeCountdownText(
                timeLeftToFinish = ChallengeCountDown.CountDownType.Timed(
                    12,
                    R.plurals.my_challenge_ending_in_hours
                )
            )
        }
    }

    /**
     * Untimed carries only a plain string resource and no count, so this state has no number to
     * format.
     */
    @Composable
    @Preview(showBackground = true)
    fun CountdownStartingSoonPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            ChallengeCountdownText(
                timeLeftToFinish = ChallengeCountDown.CountDownType.Untimed(
                    R.string.my_challenge_starting_in_less_than_minute
                )
            )
        }
    }

    /**
     * The badge URL is a placeholder, so no image is expected to load in the preview; this case
     * checks the layout with a name beside it.
     */
    @Composable
    @Preview(showBackground = true)
    fun BadgeBottomSectionPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            ChallengeBottomSection(
                isEmptyBadge = false,
                badgeName = "10 Mile Badge",
                badgeUrl = "https://example.com/badge.png"
            )
        }
    }

    /**
     * With isEmptyBadge true, the URL is null and the name is empty, covering the no-badge layout.
     */
    @Composable
    @Preview(showBackground = true)
    fun EmptyBottomSectionPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            ChallengeBottomSection(
                isEmptyBadge = true,
                badgeName = "",
                badgeUrl = null
            )
        }
    }

    /**
     * This preview and the next one show friend challenges with a known rank, 2 of 8 and 1 of 5,
     * so the top-rank display can be compared with a lower rank.
     */
    @Composable
    @Preview(showBackground = true)
    fun FriendMostDistancePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockFriendChallengeModel(
                    id = 1,
                    title = "Most Distance",
                    status = Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE,
                    rank = 2,
                    totalParticipants = 8,
                    isCurrentWeek = true
                ),
                onCheckInClick = {}
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun FriendMostWorkoutsPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            MyChallengeCard(
                myChallengeModel = createMockFriendChallengeModel(
                    id = 2,
                    title = "Most Workouts",
                    status = Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS,
                    rank = 1,
                    totalParticipants = 5,
                    isCurrentWeek = true
                ),
                onCheckInClick = {}
            )
        }
    }
}
