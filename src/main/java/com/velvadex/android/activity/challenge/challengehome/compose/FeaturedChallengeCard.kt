/*
 * Renders a clickable challenge card: a 16:9 image area on top, then the title, the date range and
 * the description in a padded column. FeaturedChallengeCard takes all its text and the image
 * address from a ChallengeModel. Two private composables pass it a model built by
 * createMockChallengeModel, one with default text and one with long text. The caller's modifier is
 * extended with full width and a small top margin, which spaces out cards that are stacked one
 * under another.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.getDimensions
import java.util.Date

/**
 * Whole-card taps go to onClick through the Material3 Card overload. Corner radius, elevation and
 * margins come from the theme's dimensions, so the card follows theme changes without edits here.
 */
@Composable
internal fun FeaturedChallengeCard(
    model: ChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimen = MaterialTheme.getDimensions()
    val shape: RoundedCornerShape = RoundedCornerShape(dimen.challengesCardCornerRadius)
    val customCardElevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = dimen.elevationSmall,
    )
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimen.contentMarginSmall),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = customCardElevation,
    ) {
        // A null URI leaves the image Box empty but still sized. The text below therefore starts
        // at the same height whether or not an image exists.
        val brandMainImageUri: String? = model.brandMainImageUri
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // With full width, the aspect ratio fixes the height at width × 9 / 16. For example, a
            // 320dp-wide card gets a 180dp-tall image area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
            ) {
                if (brandMainImageUri != null) {
                    // Crop scales the image to cover the whole 16:9 area and trims any overflow,
                    // so images of other shapes are cut rather than letterboxed.
                    AsyncImage(
                        model = brandMainImageUri,
                        contentDescription = model.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // Shadows the outer dimen with the same theme lookup, so both names give the same
            // values.
            val dimen = MaterialTheme.getDimensions()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimen.contentMargin),
            ) {
                // The 22.sp size overrides only the font size of titleSmall. A single line with an
                // ellipsis keeps long titles from pushing the layout down.
                Text(
                    modifier = Modifier.padding(
                        top = dimen.contentMarginSmall,
                        bottom = dimen.contentMargin4,
                    ),
                    text = model.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 22.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // No maxLines is set here, so a long date range wraps instead of being cut.
                Text(
                    modifier = Modifier.padding(
                        bottom = dimen.contentMargin4,
                    ),
                    text = model.challengeDisplayDateRange,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Capped at two lines with an ellipsis, which keeps card heights bounded.
                Text(
                    modifier = Modifier.padding(
                        bottom = dimen.contentMargin,
                    ),
                    text = model.brandDescription,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

@Composable
private fun PreviewFeaturedChallengeCard() {
    MMFTheme {
        FeaturedChallengeCard(
            model = createMockChallengeModel(),
            onClick = {},
        )
    }
}

/**
 * The title and description are long enough to trigger the single-line and two-line ellipsis
 * limits.
 */
@Composable
private fun PreviewFeaturedChallengeCard_LongText() {
    MMFTheme {
        FeaturedChallengeCard(
            model = createMockChallengeModel(
                name = "A Very Long Challenge Title That Does Not Fit On A Single Line Of The Card",
                description = "A very long challenge description that keeps going well beyond the two lines " +
                    "the card has room for, so that the text has to be cut off with an ellipsis at the end.",
            ),
            onClick = {},
        )
    }
}

private fun createMockChallengeModel(
    id: Int = 1,
    name: String = "You VS The Year 2024",
    description: String = "Walk or run 2,024 KM in 2024 and earn exclusive rewards!",
    dateRange: String = "Jan 1, 2024 - Dec 31, 2024",
    imageUrl: String = "https://picsum.photos/seed/$id/800/450",
): ChallengeModel {
    // Arguments are positional, so their order must match the Challenge constructor. The end date
    // is 30 days ahead: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms. That exceeds Int's maximum of
    // 2,147,483,647, and the 30L keeps the product in Long.
    val challenge = Challenge(
        id,
        name,
        Date(System.currentTimeMillis()),
        Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000),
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
        null,
    )
    return ChallengeModel(challenge)
}
