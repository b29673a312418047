/*
 * Builds fixed sample data for the challenge home cards and renders it for design-time previews.
 * The lambdas in the backticked object pass lists of mock ChallengeModel values to
 * FeaturedChallengeScreen. The top-level lambdas wrap single FriendChallengeCard instances, or a
 * row of three. The ComposableSingletons object holds @Preview functions for MyChallengeCard,
 * ChallengeCountdownText and ChallengeBottomSection. Nothing is shared between them, because every
 * call builds its models afresh through the createMock helpers. The stored lambdas render nothing
 * until a composable invokes them, while the @Preview functions are rendered by Android Studio.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ua.jalriro.api.challenges.model.Challenge
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel

/**
 * Holds the composable lambdas that render [FeaturedChallengeScreen] with mock challenges.
 */
object `ComposableSingletons$FeaturedChallengeScreenKt` {

    /**
     * One-item list case. The click callback does nothing. Wrapping it in remember keeps the same
     * lambda instance across recompositions, so FeaturedChallengeScreen receives an identical
     * argument each time. The second argument is false in all three lambdas of this object.
     */
    internal val singleChallengeContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "New Year Challenge 2024", "Start the year strong! Complete 100 workouts in 2024.", "Jan 1 - Dec 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }

    /**
     * Three models with ids 1, 2 and 3, so the screen gets a multi-item list whose ids are
     * distinct.
     */
    internal val multipleChallengesContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "Marathon Month", "Run a full marathon distance over the course of the month.", "Mar 1 - Mar 31, 2024"), createMockChallengeModel(2, "Spring Into Fitness", "Complete 50 activities this spring season.", "Apr 1 - May 31, 2024"), createMockChallengeModel(3, "Summer Shape Up", "Get in shape for summer with daily workouts.", "Jun 1 - Aug 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }

    /**
     * Stress case with a title and subtitle much longer than in the other two lambdas, for
     * checking how FeaturedChallengeScreen lays out overflowing text.
     */
    internal val longTextChallengeContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "This is an Extremely Long Challenge Title That Should Be Truncated With Ellipsis", "This is a very long description that should be truncated to two lines with an ellipsis at the end to ensure proper UI rendering and prevent layout issues on smaller screens.", "Jan 1, 2024 - Dec 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }
}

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
 * Modifier.width(320.dp) comes before padding(16.dp), so the padding is taken inside the fixed
 * width. That leaves 320 - 2 × 16 = 288dp for the card content. The other single-card lambdas use
 * the same modifier chain.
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
 * Passes null in the fourth position, where every other single card passes a number, so this card
 * covers the nullable case of that argument.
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

/**
 * Uses the STEPS summary with fourth argument 2 and fifth argument 3. That fifth value is the
 * smallest among the single-card lambdas.
 */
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

/**
 * The only single card built with the WORKOUT_TIME summary.
 */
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
 * Reuses DISTANCE with a long title and the largest fifth argument, 25. Text overflow can then be
 * compared against the short-title distance card at the same 320dp width.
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
 * The only call that passes a sixth argument, true. The other single cards leave that parameter to
 * createMockFriendChallenge's default.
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
 * Lays three 200dp cards side by side. spacedBy(16.dp) adds space only between neighbours, so the
 * cards need 3 × 200 + 2 × 16 = 632dp, plus 16dp of padding on each side, 664dp in total.
 * Alignment.Top lines up the card tops if their heights differ.
 */
internal val previewFriendChallengeRowLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only four arguments are given, so this call and the next two rely on
        // createMockFriendChallenge's defaults for the later parameters.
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
        // The fourth argument rises 1, 2, 3 across the row, which gives three distinct values to
        // compare side by side.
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
        // Uses the shorter title "Most Calories" rather than the single card's "Most Calories
        // Burned", which keeps the text short at 200dp.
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

/**
 * Preview functions for ChallengeCards components.
 */
object ComposableSingletons {
    /**
     * showBackground = true draws a plain background behind the content instead of leaving it
     * transparent. Every preview in this object sets it.
     */
    @Composable
    @Preview(showBackground = true)
    fun RunningChallengePreview() {
        // Each preview wraps its subject in a Box with 16dp padding, so the content sits away from
        // the preview edges.
        Box(modifier = Modifier.padding(16.dp)) {
            // Progress is 15.2 of a 30.0 goal, about halfway (15.2 / 30.0 ≈ 0.51). The model has a
            // named badge and isCurrentWeek false.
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

    @Composable
    @Preview(showBackground = true)
    fun MarathonTrainingPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Progress equals the goal, 30.0 of 30.0, and badgeName is an empty string. This
            // covers progress at exactly the target with no badge name. isCurrentWeek is true,
            // unlike the previous preview.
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

    @Composable
    @Preview(showBackground = true)
    fun StepsChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Uses GoalUnit.TOTAL with GoalUnitShortLabel.UNKNOWN, the only brand preview without
            // a distance unit. 8432 of 10000 leaves 1568 to reach the goal.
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

    @Composable
    @Preview(showBackground = true)
    fun UltraEnduranceChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Kilometres instead of miles, with a long title and subtitle. 125.7 of 500.0 is about
            // 25% of the goal.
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

    @Composable
    @Preview(showBackground = true)
    fun BurnItChallengePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Passes a model from createMockFriendChallengeModel to the same myChallengeModel
            // parameter, so MyChallengeCard takes friend challenges as well as brand ones. Here
            // the rank is 3 of 12 participants and isCurrentWeek is true.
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

    @Composable
    @Preview(showBackground = true)
    fun WeekendWarriorsPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // rank = null covers a friend model without a rank, with only 3 participants and
            // isCurrentWeek false.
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

    @Composable
    @Preview(showBackground = true)
    fun CountdownDaysPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Timed pairs a count, 5, with the plurals resource for days. The next preview swaps
            // in the hours resource.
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
            // The same Timed type with 12 and the hours plurals resource, so only the unit differs
            // from the days preview.
            ChallengeCountdownText(
                timeLeftToFinish = ChallengeCountDown.CountDownType.Timed(
                    12,
                    R.plurals.my_challenge_ending_in_hours
                )
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun CountdownStartingSoonPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Untimed carries only a string resource and no count, unlike the two Timed previews.
            ChallengeCountdownText(
                timeLeftToFinish = ChallengeCountDown.CountDownType.Untimed(
                    R.string.my_challenge_starting_in_less_than_minute
                )
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun BadgeBottomSectionPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Badge case, with isEmptyBadge false and both a badge name and an image URL.
            ChallengeBottomSection(
                isEmptyBadge = false,
                badgeName = "10 Mile Badge",
                badgeUrl = "https://example.com/badge.png"
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun EmptyBottomSectionPreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Empty case, with isEmptyBadge true, an empty name and a null URL. It is the
            // counterpart of the previous preview.
            ChallengeBottomSection(
                isEmptyBadge = true,
                badgeName = "",
                badgeUrl = null
            )
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun FriendMostDistancePreview() {
        Box(modifier = Modifier.padding(16.dp)) {
            // Friend model with rank 2 of 8 participants and isCurrentWeek true.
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
            // Rank 1 of 5 participants, the top rank among the friend previews in this object.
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
