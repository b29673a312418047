/*
 * Shows a titled, horizontally paged row of challenge cards, plus a dark-theme preview fed by
 * generated sample models. The screen reports its item count upward before doing anything else. It
 * then renders nothing when the list is empty. Otherwise each page is given a fixed width of 80%
 * of the available width. That same width is applied to every card, so the next card stays partly
 * visible.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.R
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.dimensions
import com.fennora.baselayer.compose.theme.MMFTheme
import java.util.Date

/**
 * Called by a parent that supplies the models and click handling; onItemCountChanged is optional
 * and skipped when null.
 */
@Composable
fun ExploreChallengeScreen(
    models: List<ChallengeModel>,
    onItemClick: (ChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
    onItemCountChanged: ((Int) -> Unit)? = null
) {
    val itemCount = models.size

    // Notify parent of item count changes
    LaunchedEffect(itemCount) {
        // The effect sits before the early return, so the parent is told even when the count drops
        // to zero; moving it below the return would leave the parent holding a stale count.
        onItemCountChanged?.invoke(itemCount)
    }

    // An empty list produces no title, no pager and no spacer. The count comes from List.size, so
    // it is never negative.
    if (itemCount <= 0) {
        return
    }

    // Create PagerState with item count
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { itemCount }
    )

    // Calculate page size to show 80% of screen and reveal next item
    // Get screen width from window container size or configuration as fallback
    val containerWidth = LocalWindowInfo.current.containerSize.width
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Example: a 1080 px container at density 2.75 gives about 392.7.dp, times 0.8 is about
    // 314.2.dp. On the fallback path, a screenWidthDp of 400 gives 320.dp.
    val pageSize = (if (containerWidth > 0) {
        // Convert pixels to DP using density
        with(density) {
            containerWidth.toDp()
        }
    } else {
        // Fallback to configuration (already in DP, no conversion needed)
        configuration.screenWidthDp.dp
    }) * 0.8f
    val dimens = MaterialTheme.dimensions
    // MaterialTheme is held in a local only to read colorScheme for the title text.
    val theme = MaterialTheme

    // Inside the pager, the card's modifier from the pager also gets width(pageSize), so each card
    // matches its fixed page width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Section title
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.contentMargin)
                .padding(bottom = dimens.contentMarginSmall),
            text = stringResource(R.string.explore_section_title).uppercase(),
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            ),
            color = theme.colorScheme.onSurface
        )

        // Horizontal pager
        SameHeightHorizontalPager(
            items = models,
            state = pagerState,
            pageSize = PageSize.Fixed(pageSize),
            itemContent = { model, itemModifier ->
                ExploreChallengeCard(
                    model = model,
                    onClick = { onItemClick(model) },
                    modifier = itemModifier.width(pageSize)
                )
            }
        )
        // Leaves a bottom gap equal to the horizontal content margin.
        Spacer(Modifier.height(dimens.contentMargin))
    }
}

/**
 * Three models on a 400 dp wide dark canvas, enough to show one card with the next peeking in.
 */
@Preview(
    name = "Dark Theme (Multiple)",
    group = "ExploreChallenge Preview (Multiple)",
    showBackground = true,
    widthDp = 400,
    heightDp = 250,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun PreviewExploreChallengeScreen_Multiple() {
    MMFTheme {
        ExploreChallengeScreen(
            models = listOf(
                createMockChallengeModel(id = 1),
                createMockChallengeModel(id = 2),
                createMockChallengeModel(id = 3)
            ),
            onItemClick = {}
        )
    }
}


/**
 * Builds a Challenge positionally from the parameters, a fixed challenge type and empty or null
 * remaining fields. The start date is always the current time.
 */
private fun createMockChallengeModel(
    id: Int = 1,
    name: String = "Sweat It Out Challenge",
    description: String = "Workout three times this week to complete this challenge.",
    dates: String = "Jan 1, 2024 - Jan 7, 2024",
    imageUrl: String = "https://picsum.photos/seed/$id/800/450"
): ChallengeModel {
    val now = Date(System.currentTimeMillis())
    // 7 * 24 * 60 * 60 * 1000 is 604,800,000, which is within Int range before being added to the
    // Long timestamp.
    val endDate = Date(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000)

    // The end date is seven days after start, so the preview shows the challenge as running.
    val mockChallenge = Challenge(
        id,
        name,
        now,
        endDate,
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

    // Wraps the Challenge in the model that the screen renders.
    return ChallengeModel(challenge = mockChallenge)
}
