/*
 * Two previews draw ExploreChallengeCard from createMockChallengeModel data: one with short,
 * ordinary text and a one-week date range, one with overlong text. Each puts the card inside
 * MmfTheme and pads it by contentMargin from MaterialTheme.getDimensions(). Neither preview reacts
 * to clicks.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fennora.baselayer.compose.theme.getDimensions

/**
 * Baseline preview with ordinary-length text, for comparison with the long-title preview below.
 */
@Composable
@Preview
private fun ExploreChallengeCardPreview() {
    // Both the card and its padding lookup sit inside the MmfTheme block, so they are composed as
    // that theme's content.
    MmfTheme {
        // Both previews use id 1 and differ only in their title, description and dateRange
        // strings.
        ExploreChallengeCard(
            model = createMockChallengeModel(
                id = 1,
                title = "Sweat It Out Challenge",
                description = "Workout three times this week.",
                dateRange = "Jan 1 - Jan 7, 2024",
            ),
            onClick = {},
            modifier = Modifier
                .padding(MaterialTheme.getDimensions().contentMargin),
        )
    }
}

/**
 * The long title, long description and year-long date range show how the card lays out text that
 * does not fit. onClick does nothing here.
 */
@Composable
@Preview
private fun ExploreChallengeCardLongTitlePreview() {
    MmfTheme {
        ExploreChallengeCard(
            model = createMockChallengeModel(
                id = 1,
                title = "This is an Extremely Long Challenge Title That Should Be Truncated",
                description = "This is a very long description that should be truncated to two lines with an ellipsis at the end to ensure proper UI rendering and prevent layout issues.",
                dateRange = "Jan 1, 2024 - Dec 31, 2024",
            ),
            onClick = {},
            modifier = Modifier
                .padding(MaterialTheme.getDimensions().contentMargin),
        )
    }
}
