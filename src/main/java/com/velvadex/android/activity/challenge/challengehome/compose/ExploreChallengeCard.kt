/*
 * Renders a tappable challenge card with a fixed 16:9 image area on top and a padded text column
 * below it for the title, date range and description, all read from a ChallengeModel. The card
 * holds no state of its own, and the caller supplies both the model and the click handler. Two
 * previews wrap the card in MMFTheme and pass it models from a mock builder, which wraps a
 * Challenge whose dates start at the current time.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.dimensions
import com.fennora.baselayer.compose.theme.MMFTheme
import java.util.Date
import kotlin.collections.emptyList

/**
 * Explore challenge card showing the brand image, title, date range and description.
 *
 * @param model The challenge model to display.
 * @param onClick Callback for card click.
 * @param modifier Modifier for the card.
 */
@Composable
fun ExploreChallengeCard(
    model: ChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so the full-width and top-padding steps
    // always apply after whatever it sets. The top padding sits outside the card's rounded shape
    // and leaves a gap above the card.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = MaterialTheme.dimensions.elevationSmall
        ),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.dimensions.contentMarginSmall),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The aspect ratio sets the height from the width, so on a 360dp wide card this box is
            // 202.5dp tall whether or not an image is drawn. The text below therefore starts at
            // the same offset on every card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                contentAlignment = Alignment.TopStart
            ) {
                // When the image URI is null nothing is drawn, and the box shows the card's
                // surface color. Otherwise Coil loads the image asynchronously, and Crop scales it
                // to cover the whole box, trimming whatever spills past the 16:9 shape.
                model.brandMainImageUri?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = model.title,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.dimensions.contentMargin),
            ) {
                // The title is limited to one line with an ellipsis, and its style is bodyLarge
                // with only the font size replaced by 18sp.
                Text(
                    text = model.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 18.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(bottom = MaterialTheme.dimensions.contentMargin4),
                )
                // The date range has no line limit, so a long string wraps onto extra lines and
                // pushes the description down.
                Text(
                    text = model.challengeDisplayDateRange,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(bottom = MaterialTheme.dimensions.contentMargin4),
                )
                // The description is capped at two lines, and the second line ends in an ellipsis
                // when the text runs longer.
                Text(
                    text = model.brandDescription,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Preview(name = "Explore Challenge Card", showBackground = true)
@Composable
private fun PreviewExploreChallengeCard() {
    MMFTheme {
        // Uses every default of the mock builder.
        ExploreChallengeCard(
            model = createMockChallengeModel(),
            onClick = {},
        )
    }
}

/**
 * Exercises the truncation limits with a title longer than one line and a description longer than
 * two lines.
 */
@Preview(name = "Explore Card - Long Image", showBackground = true)
@Composable
private fun PreviewExploreChallengeCard_LongText() {
    MMFTheme {
        ExploreChallengeCard(
            model = createMockChallengeModel(
                id = 3,
                title = "A Very Very Long Challenge Title That Should Be Truncated To Avoid Breaking The Layout",
                brandDescription = "Do you want to get stronger AND faster? Whether you prefer shorter workouts, more intensity, or a familiar run routine to mix things up, we have you covered with this challenge! See you on the other side!",
                challengeDisplayDateRange = "Sep 1, 2025 - Dec 31, 2025",
                brandImageUrl = "https://picsum.photos/seed/789/800/450",
            ),
            onClick = {},
        )
    }
}

/**
 * Builds a ChallengeModel for previews only. Every argument has a default, and the default image
 * URL embeds the id, so each id gets its own image address.
 */
private fun createMockChallengeModel(
    id: Int = 1,
    title: String = "Sweat It Out Challenge",
    brandDescription: String = "Workout three times this week to complete this challenge.",
    challengeDisplayDateRange: String = "Jan 1, 2024 - Jan 7, 2024",
    brandImageUrl: String = "https://picsum.photos/seed/$id/800/450",
): ChallengeModel {
    val start = Date(System.currentTimeMillis())
    // The end date is seven days after the start: 7 × 24 × 3,600,000 ms = 604,800,000 ms. The
    // product is computed as a Long because the last factor is a Long literal.
    val end = Date(System.currentTimeMillis() + 7 * 24 * 3600_000L)
    // The Challenge constructor takes the id, title, both dates, description and image URL by
    // position. It then takes a path built from the id, followed by fixed values for the remaining
    // slots, including the BRAND type.
    return ChallengeModel(
        Challenge(
            id,
            title,
            start,
            end,
            brandDescription,
            brandImageUrl,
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
    )
}
