/*
 * Shows a horizontally paged strip of featured challenge cards, with a row of page-indicator dots
 * beneath it when there is more than one card. The pager state drives both the pager and the dots,
 * so the highlighted dot always follows the current page. A change in the loading flag can reset
 * the pager to the first page. Three private preview composables wrap the screen in the app theme
 * and feed it sample models built by a shared helper.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Date

/**
 * The main host composable that coordinates the horizontal paging logic
 * and renders the dynamic content height pager.
 *
 * @param challenges A list of ChallengeModel items to display.
 * @param isLoading A flag indicating if the challenges are being loaded.
 * @param onChallengeClick A lambda function called when challenge card is clicked.
 */
@Composable
internal fun FeaturedChallengeScreen(
    challenges: List<ChallengeModel>,
    isLoading: Boolean,
    onChallengeClick: (ChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no challenges, the screen emits no layout at all, not even the trailing spacer, so the
    // caller's modifier goes unused in this case.
    if (challenges.isEmpty()) {
        return
    }
    // The page count is given as a lambda that reads the list size, so it matches the list passed
    // in.
    val pagerState = rememberPagerState(pageCount = { challenges.size })

    // The effect restarts each time isLoading changes. It only acts when loading begins, jumping
    // straight to the first page without animation, so a reload does not leave the pager on a page
    // index that the new list may not have.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            pagerState.scrollToPage(0)
        }
    }

    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The pager is given the shared pagerState, which is also read by the dots below. For each
        // item it calls the lambda with the challenge and a modifier, and each card widens that
        // modifier to the full width.
        SameHeightHorizontalPager(
            items = challenges,
            state = pagerState,
        ) { challenge, modifier ->
            FeaturedChallengeCard(
                model = challenge,
                onClick = { onChallengeClick(challenge) },
                modifier = modifier.fillMaxWidth(),
            )
        }

        // Show dots indicator if there are multiple challenges
        if (challenges.size > 1) {
            // The dots row is built only for two or more challenges, since a single page needs no
            // position indicator.
            Row(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = MaterialTheme.dimensions.contentMargin,
                        top = MaterialTheme.dimensions.contentMargin,
                        bottom = MaterialTheme.dimensions.contentMarginSmall,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimensions.contentMarginSmall),
                verticalAlignment = Alignment.Top
            ) {
                for (index in challenges.indices) {
                    // For example, with three challenges on page 1, only the second dot is
                    // selected. Reading currentPage here makes the dots recompose as the user
                    // swipes.
                    val selected = pagerState.currentPage == index
                    Box(
                        modifier = Modifier
                            .size(MaterialTheme.dimensions.contentMarginSmall)
                            .clip(CircleShape)
                            .background(if(selected) {
                                // The current page's dot uses the onBackground colour, and every
                                // other dot uses outline.
                                MaterialTheme.colorScheme.onBackground
                            } else {
                                MaterialTheme.colorScheme.outline
                            })
                    )
                }
            }
        }

        // This bottom spacer is drawn whether or not the dots row is shown.
        Spacer(Modifier.height(MaterialTheme.dimensions.contentMargin))
    }
}

// Mock data for previews; dateRange is not passed to the model
private fun createMockChallengeModel(
    id: Int = 1,
    title: String = "You VS The Year 2024",
    description: String = "Walk or run 2,024 KM in 2024 and earn exclusive rewards!",
    dateRange: String = "Jan 1, 2024 - Dec 31, 2024",
    imageUrl: String = "https://picsum.photos/seed/$id/800/450"
): ChallengeModel {
    // The end date is 30 days after the start, which is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000
    // ms. That value is larger than Int.MAX_VALUE, so the Long suffixes keep the multiplication
    // from overflowing.
    val mockChallenge = Challenge(
        id,
        title,
        Date(System.currentTimeMillis()),
        Date(System.currentTimeMillis() + 30L * 24L * 60L * 60L * 1000L),
        description,
        imageUrl,
        "/challenge/$id",
        null,
        emptyList(),
        null,
        null,
        Challenge.ChallengeType.BRAND,
        false,
        0,
        false,
        null
    )
    // Each sample model wraps a freshly built Challenge whose id, title, description and image
    // come from the arguments.
    return ChallengeModel(mockChallenge)
}

/**
 * This preview uses a single card, so the dots row is skipped.
 */
@Composable
private fun PreviewFeaturedChallengeScreen_Single() {
    MMFTheme {
        FeaturedChallengeScreen(
            challenges = listOf(createMockChallengeModel()),
            isLoading = false,
            onChallengeClick = {}
        )
    }
}

/**
 * Three cards with ids 1 to 3 give three dots, and the first dot starts as selected.
 */
@Composable
 private fun PreviewFeaturedChallengeScreen_Multiple() {
    MMFTheme {
        FeaturedChallengeScreen(
            challenges = listOf(
                createMockChallengeModel(
                    id = 1,
                    title = "You VS The Year 2024",
                    description = "Walk or run 2,024 KM in 2024 and earn exclusive rewards!",
                    dateRange = "Jan 1, 2024 - Dec 31, 2024"
                ),
                createMockChallengeModel(
                    id = 2,
                    title = "30 Day Fitness Challenge",
                    description = "Complete daily workouts for 30 days straight and transform your body!",
                    dateRange = "Jan 15, 2024 - Feb 14, 2024"
                ),
                createMockChallengeModel(
                    id = 3,
                    title = "Summer Adventure Challenge",
                    description = "Explore new trails and routes this summer. Track your adventures!",
                    dateRange = "Jun 1, 2024 - Aug 31, 2024"
                )
            ),
            isLoading = false,
            onChallengeClick = {}
        )
    }
}

/**
 * A single card with very long title and description strings exercises text wrapping inside the
 * pager.
 */
@Composable
private fun PreviewFeaturedChallengeScreen_LongText() {
    MMFTheme {
        FeaturedChallengeScreen(
            challenges = listOf(
                createMockChallengeModel(
                    id = 1,
                    title = "This is an extremely long title that should demonstrate how the component handles very long content and wraps appropriately across multiple lines",
                    description = "This is an extraordinarily long description that should test the component's ability to handle lengthy content without breaking the layout. The description continues for several sentences to ensure that the text wrapping and maximum line handling work correctly. This will help verify that the UI remains stable and readable even with extremely verbose content.",
                    dateRange = "January 1, 2024 - December 31, 2024"
                )
            ),
            isLoading = false,
            onChallengeClick = {}
        )
    }
}
