/*
 * Two previews draw FeaturedChallengeCard from createMockChallengeModel data inside MmfTheme,
 * padded by contentMargin from the theme's dimensions. The first uses a realistic year-long
 * challenge, the second an overlong title and description. Both span the same months, so the
 * differences between them come mainly from title and description length. onClick is empty in
 * both.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fennora.baselayer.compose.theme.getDimensions

/**
 * Baseline preview whose title and description are of typical length, for comparison with the
 * long-title preview below.
 */
@Composable
@Preview
private fun FeaturedChallengeCardPreview() {
    // The padding lookup runs inside the MmfTheme block, together with the card it pads.
    MmfTheme {
        // The model uses id 1, as in the long-title preview, so only the text fields differ
        // between the two.
        FeaturedChallengeCard(
            model = createMockChallengeModel(
                id = 1,
                title = "You VS The Year 2024",
                description = "Walk or run 2,024 KM in 2024 and earn exclusive rewards!",
                dateRange = "Jan 1 - Dec 31, 2024",
            ),
            onClick = {},
            modifier = Modifier
                .padding(MaterialTheme.getDimensions().contentMargin),
        )
    }
}

/**
 * The long title and description show how the featured card lays out text that does not fit its
 * width. onClick does nothing here.
 */
@Composable
@Preview
private fun FeaturedChallengeCardLongTitlePreview() {
    MmfTheme {
        FeaturedChallengeCard(
            model = createMockChallengeModel(
                id = 1,
                title = "This is an Extremely Long Challenge Title That Should Be Truncated",
                description = "This is a very long description that should be truncated to two lines with an ellipsis at the end to ensure proper UI rendering.",
                dateRange = "Jan 1, 2024 - Dec 31, 2024",
            ),
            onClick = {},
            modifier = Modifier
                .padding(MaterialTheme.getDimensions().contentMargin),
        )
    }
}
