/*
 * Renders one brand challenge as a clickable Material 3 card, plus previews that exercise it with
 * mock data. BrandChallengeCard reads everything from a MyChallengeModel: a 16:9 image, a one-line
 * title, an optional countdown, a two-line description, the goal value with its unit label, and a
 * bottom section for completion and the next milestone. Every preview builds its model through
 * createMockBrandChallenge. That function assembles a Challenge with a date window, a status
 * computed from progress against target and at most one milestone, then wraps it in
 * MyChallengeModel. The card keeps no state of its own and hands clicks to onClick.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions

import java.util.Date

/**
 * Card displaying a single brand challenge.
 */
@Composable
fun BrandChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole card is the click target. Corner radius and elevation come from the theme's
    // dimensions, so changing those values restyles every challenge card at once.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = MaterialTheme.dimensions.elevationSmall
        )
    ) {
        // Stacks the image, the text block, a weighted spacer and the bottom section. The spacer
        // takes whatever height the card's constraints leave after the other children. When a
        // caller gives the card a larger height, this pins the bottom section to the lower edge.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Full-width hero image with 16:9 aspect ratio
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
            ) {
                // The surrounding Box reserves the 16:9 space even when there is no URI, so cards
                // with and without images keep the same text position. Crop fills the box and
                // clips the overflow. The title doubles as the image's content description.
                model.brandMainImageUri?.let { imageUri ->
                    AsyncImage(
                        model = imageUri,
                        contentDescription = model.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Content area
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimensions.contentMargin)
            ) {
                // Title
                Text(
                    text = model.title,
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 18.sp),
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(bottom = MaterialTheme.dimensions.contentMargin4)
                )

                // Inline countdown, only when the model has one
                model.activeCountDownType?.let { countdown ->
                    ChallengeCountdownText(
                        type = countdown,
                        modifier = Modifier.padding(bottom = MaterialTheme.dimensions.contentMargin4)
                    )
                }

                // Description
                Text(
                    text = model.brandDescription,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(bottom = MaterialTheme.dimensions.contentMargin4)
                )

                // Goal value + goal name (inline, not two lines)
                val effectiveUnitRes = model.goalNameRes ?: model.goalUnitShortRes
                // Value and unit share one Text as two styled spans rather than two composables,
                // so they stay on the same baseline. Together they are limited to two lines.
                Text(
                    text = buildAnnotatedString {
                        // The value uses the full headlineMedium style, while the unit below uses
                        // the same style shrunk to 14sp. This makes the number visually dominant.
                        withStyle(
                            style = MaterialTheme.typography.headlineMedium.toSpanStyle()
                        ) {
                            // Appended as the model provides it; no formatting or rounding happens
                            // here.
                            append(model.goalProgress)
                        }
                        // The unit resource is chosen with goalNameRes first and goalUnitShortRes
                        // as fallback. When both are null, the text shows only the value with no
                        // trailing space.
                        if (effectiveUnitRes != null) {
                            withStyle(
                                style = MaterialTheme.typography.headlineMedium
                                    .copy(fontSize = 14.sp)
                                    .toSpanStyle()
                            ) {
                                // Miles are shown in lower case after the value
                                val unitText = stringResource(effectiveUnitRes)
                                // The goal unit is compared against the MILES enum constant. Only
                                // that unit has its resolved string lowercased; every other unit
                                // keeps the casing from its string resource.
                                val displayText = if (model.goalUnit == com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation.GoalUnit.MILES) {
                                    unitText.lowercase()
                                } else unitText
                                // The leading space separates the unit span from the value span,
                                // since they are appended into one string with no other separator.
                                append(" $displayText")
                            }
                        }
                    },
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2
                )
            }

            // Pushes the bottom section to the bottom of the card
            Spacer(modifier = Modifier.weight(1f))

            // Bottom section with completion state and next milestone
            ChallengeBottomSection(
                isCompleted = model.completed,
                subtitle = model.nextMilestoneTitle,
                logoUrl = model.nextMilestoneIconUri
            )
        }
    }
}

/**
 * Progress 3.0 against a target of 4.0 gives ACTIVE status in the mock, with a workouts goal and
 * one milestone.
 */
@Preview(name = "Mid-Progress - With Milestone", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardWorkoutsWithMilestone() {
    // Each preview wraps the card in the app theme so the typography, colors and dimensions it
    // reads resolve as they do in the app.
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 1,
                title = "7 Day Sweat",
                description = "Complete workouts to show off your dedication to fitness.",
                goalProgress = 3.0,
                goalTarget = 4.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.WORKOUTS,
                nextMilestoneTitle = "Be A Star Athlete",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709730295356_Star.png"
            ),
            onClick = {}
        )
    }
}

/**
 * A MILES goal, so this preview shows the lowercased unit branch. Progress 15.0 is below the
 * target of 29.5, so the status is ACTIVE.
 */
@Preview(name = "Mid-Progress - Distance Goal", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardDistance() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 2,
                title = "30 Day Run",
                description = "Run daily, every sweat counts and you can feel truly unstoppable.",
                goalProgress = 15.0,
                goalTarget = 29.5,
                goalUnit = Challenge.BrandParticipation.GoalUnit.MILES,
                nextMilestoneTitle = "Be A Beginner Marathoner",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709730308875_beginner_runner.png"
            ),
            onClick = {}
        )
    }
}

/**
 * Zero progress against 7.4 gives ACTIVE and shows how a value of 0 renders next to a days unit.
 */
@Preview(name = "Just Started - Active", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardJustStarted() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 3,
                title = "14 Day Fitness",
                description = "Your fitness with this workout challenge over the next two weeks.",
                goalProgress = 0.0,
                goalTarget = 7.4,
                goalUnit = Challenge.BrandParticipation.GoalUnit.DAYS,
                nextMilestoneTitle = "Get Active Consistency",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709730299528_Get_Active_Consistency.png"
            ),
            onClick = {}
        )
    }
}

/**
 * No milestone title is passed, so the mock's milestone list is empty. Progress 8.0 is below 9.0,
 * so the status stays ACTIVE.
 */
@Preview(name = "Nearly Complete", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardNearlyComplete() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 4,
                title = "Nutrition Challenge",
                description = "Track great nutrition and earn badges to prove your dedication.",
                goalProgress = 8.0,
                goalTarget = 9.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.DAYS
            ),
            onClick = {}
        )
    }
}

/**
 * Progress 1.0 equals the target of 1.0. Because the mock tests with greater-or-equal, the status
 * becomes COMPLETED.
 */
@Preview(name = "Completed", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardCompleted() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 5,
                title = "Workout Challenge",
                description = "Compete, win, and feel awesome completing challenges with fellow app users.",
                goalProgress = 1.0,
                goalTarget = 1.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.MILES,
                nextMilestoneTitle = "Be An Elite Athlete",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709730317226_Elite_Athlete.png"
            ),
            onClick = {}
        )
    }
}

/**
 * A TOTAL goal with large numbers, 1500 of 3500, and no milestone, so the bottom section receives
 * no milestone title or icon.
 */
@Preview(name = "No Milestone", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardNoMilestone() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 6,
                title = "Steps Challenge",
                description = "Walk your way to a consecutive day streak and help your heart!",
                goalProgress = 1500.0,
                goalTarget = 3500.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.TOTAL
            ),
            onClick = {}
        )
    }
}

/**
 * The description is longer than two lines, so the card cuts it off with an ellipsis at the end of
 * the second line.
 */
@Preview(name = "Long Description", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardLongDescription() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 7,
                title = "Balance Challenge",
                description = "This is a multi-line description that spans across two lines to test how the UI handles longer text content in the description field.",
                goalProgress = 1.2,
                goalTarget = 2.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.DAYS,
                nextMilestoneTitle = "Workout Ace",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709730333165_Workout_Ace.png"
            ),
            onClick = {}
        )
    }
}

/**
 * The card limits the title to one line, so this long title is truncated with an ellipsis rather
 * than wrapped.
 */
@Preview(name = "Long Title", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardLongTitle() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 8,
                title = "This Is a Very Long Challenge Title That Should Wrap to Multiple Lines",
                description = "Short description here.",
                goalProgress = 1.0,
                goalTarget = 8.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.HOURS,
                nextMilestoneTitle = "Rookie Biker",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709734598717_cycling__1_.png"
            ),
            onClick = {}
        )
    }
}

/**
 * Shows several cards in a LazyColumn, spaced by contentMarginSmall and padded by contentMargin,
 * to check how they look stacked in a list.
 */
@Preview(name = "Mixed Scenarios - Scrollable", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardMultiple() {
    MMFTheme {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimensions.contentMarginSmall),
            contentPadding = PaddingValues(MaterialTheme.dimensions.contentMargin)
        ) {
            item {
                BrandChallengeCard(
                    model = createMockBrandChallenge(
                        id = 9,
                        title = "30 Day Run",
                        description = "Run daily, every sweat counts and you can feel truly unstoppable.",
                        goalProgress = 15.0,
                        goalTarget = 29.5,
                        goalUnit = Challenge.BrandParticipation.GoalUnit.MILES,
                        nextMilestoneTitle = "Beginner Marathoner",
                        nextMilestoneIconUri = "https://cdn.example/badges/769/1709730308875_beginner_runner.png"
                    ),
                    onClick = {}
                )
            }
            item {
                BrandChallengeCard(
                    model = createMockBrandChallenge(
                        id = 10,
                        title = "14 Day Fitness",
                        description = "Your fitness with this workout challenge over the next two weeks.",
                        goalProgress = 0.0,
                        goalTarget = 7.4,
                        goalUnit = Challenge.BrandParticipation.GoalUnit.DAYS,
                        nextMilestoneTitle = "Get Active Consistency",
                        nextMilestoneIconUri = "https://cdn.example/badges/769/1709730299528_Get_Active_Consistency.png"
                    ),
                    onClick = {}
                )
            }
            item {
                BrandChallengeCard(
                    model = createMockBrandChallenge(
                        id = 11,
                        title = "7 Day Sweat",
                        description = "Complete workouts to show off your dedication to fitness.",
                        goalProgress = 3.0,
                        goalTarget = 4.0,
                        goalUnit = Challenge.BrandParticipation.GoalUnit.WORKOUTS,
                        nextMilestoneTitle = "Be A Star Athlete",
                        nextMilestoneIconUri = "https://cdn.example/badges/769/1709730295356_Star.png"
                    ),
                    onClick = {}
                )
            }
        }
    }
}

/**
 * An HOURS goal with progress 1.0 of 8.0, giving ACTIVE status. The mock dates put the end 23 days
 * ahead.
 */
@Preview(name = "Time-Based Challenge - Days Left", showBackground = true)
@Composable
private fun PreviewBrandChallengeCardTime() {
    MMFTheme {
        BrandChallengeCard(
            model = createMockBrandChallenge(
                id = 12,
                title = "Workout Challenge",
                description = "Compete, win, and feel awesome completing challenges with fellow app users.",
                goalProgress = 1.0,
                goalTarget = 8.0,
                goalUnit = Challenge.BrandParticipation.GoalUnit.HOURS,
                nextMilestoneTitle = "Rookie Biker",
                nextMilestoneIconUri = "https://cdn.example/badges/769/1709734598717_cycling__1_.png"
            ),
            onClick = {}
        )
    }
}

/**
 * Helper function to create mock brand challenge data for previews.
 */
private fun createMockBrandChallenge(
    id: Int,
    title: String,
    description: String,
    goalProgress: Double,
    goalTarget: Double,
    goalUnit: Challenge.BrandParticipation.GoalUnit,
    goalUnitShort: Challenge.BrandParticipation.GoalUnitShortLabel? = null,
    nextMilestoneTitle: String? = null,
    nextMilestoneIconUri: String? = null,
    isCompleted: Boolean = false,
    isUpcoming: Boolean = false
): MyChallengeModel {
    // One timestamp anchors both dates, so the start-to-end gap is exact and not affected by clock
    // drift between two calls.
    val now = System.currentTimeMillis()
    // The start date checks isUpcoming before isCompleted, while the end date checks them in the
    // opposite order. Keep this order in mind when adding cases.
    val actualStartDate = if (isUpcoming) {
        // The Long literal at the end makes the multiplication finish in Long. The first factors
        // are still multiplied as Int: 2·24·60·60 = 172800, then × 1000L = 172,800,000 ms.
        Date(now + 2 * 24 * 60 * 60 * 1000L) // 2 days from now
    } else if (isCompleted) {
        // Here the Long factor is required. 30·24·60·60 = 2,592,000 fits in an Int, but × 1000 =
        // 2,592,000,000 exceeds Int's maximum of 2,147,483,647 and would overflow without the L.
        Date(now - 30 * 24 * 60 * 60 * 1000L) // 30 days ago
    } else {
        // With neither flag set, the default window starts 7 days back. Together with the 23-day
        // end, it spans 30 days.
        Date(now - 7 * 24 * 60 * 60 * 1000L) // 7 days ago
    }
    // A completed challenge gets an end date one day in the past (86,400,000 ms before now).
    val actualEndDate = if (isCompleted) {
        Date(now - 24 * 60 * 60 * 1000L) // 1 day ago
    } else if (isUpcoming) {
        // An upcoming window runs from 2 days ahead to 32 days ahead, which is again a 30-day
        // span.
        Date(now + 32 * 24 * 60 * 60 * 1000L) // 32 days from now
    } else {
        // Pairs with the 7-days-ago start to give the default active window.
        Date(now + 23 * 24 * 60 * 60 * 1000L) // 23 days from now
    }

    // Produces at most one milestone. Without a title there is none, whatever icon URI is passed.
    val milestones = if (nextMilestoneTitle != null) {
        // A missing icon URI is replaced with an empty string rather than passed as null. The
        // third argument is always null here.
        listOf(Challenge.Milestone(nextMilestoneTitle, nextMilestoneIconUri ?: "", null))
    } else {
        emptyList()
    }

    // Positional arguments must match the Challenge constructor's order exactly. The image URL is
    // seeded by id, so each preview gets a stable but distinct picture, and its 800 by 450 size
    // matches the card's 16:9 box. The share text embeds the title.
    val mockChallenge = Challenge(
        id,
        title,
        actualStartDate,
        actualEndDate,
        description,
        "https://picsum.photos/seed/$id/800/450",
        "/challenge/$id",
        "Join me in the $title challenge!",
        emptyList(),
        Challenge.BrandParticipation(
            if (goalProgress >= goalTarget) {
                // Status comes from comparing progress with target. For example, 8.0 against 9.0
                // gives ACTIVE, while 1.0 against 1.0 gives COMPLETED because the test is
                // greater-or-equal.
                Challenge.BrandParticipation.Status.COMPLETED
            } else {
                // Any progress below the target, including 0.0, yields ACTIVE. The mock never
                // produces other statuses.
                Challenge.BrandParticipation.Status.ACTIVE
            },
            goalTarget,
            goalProgress,
            goalUnit,
            goalUnitShort ?: Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN,
            milestones,
            emptyList()
        ),
        null,
        Challenge.ChallengeType.BRAND,
        true,
        0,
        false,
        null
    )

    // The preview model is built from the mock challenge alone, so everything the card shows in a
    // preview comes from the Challenge assembled above.
    return MyChallengeModel(
        challenge = mockChallenge
    )
}
