/*
 * Previews the whole explore section: an upper-cased bold title above a horizontal pager of three
 * mock challenge cards. The challenges list sets the pager's page count and supplies each page's
 * card through challenges[page], so adding or removing an entry changes both together. One
 * contentMargin value, read once from the theme's dimensions, sets the title's side padding, the
 * pager's side padding and the gap between pages, which keeps their left edges in line.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvadex.android.R
import com.fennora.baselayer.compose.theme.getDimensions

/**
 * A private preview with no parameters that builds its own models and pager state.
 */
@Composable
@Preview
private fun ExploreChallengeSectionContent() {
    MmfTheme {
        // None of these calls passes dateRange, so each card gets the default that
        // createMockChallengeModel declares for that parameter.
        val challenges = listOf(
            createMockChallengeModel(
                id = 1,
                title = "Sweat It Out",
                description = "Workout three times this week.",
            ),
            createMockChallengeModel(
                id = 2,
                title = "Morning Warrior",
                description = "Complete 5 morning workouts this month.",
            ),
            createMockChallengeModel(
                id = 3,
                title = "Weekend Athlete",
                description = "Log activities every weekend in March.",
            ),
        )

        // pageCount is a lambda that returns challenges.size, 3 here. Pages are numbered 0 to 2,
        // which matches the challenges[page] lookup below, so page 2 shows "Weekend Athlete".
        val pagerState = rememberPagerState(pageCount = { challenges.size })
        // This value is reused as the title's horizontal padding, the pager's contentPadding and
        // its pageSpacing.
        val contentPadding = MaterialTheme.getDimensions().contentMargin

        // Top arrangement and Start alignment stack the header, pager and spacer from the
        // top-left. fillMaxWidth gives the pager the full width for its 280.dp pages and side
        // padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Section header
            Text(
                text = stringResource(R.string.explore_section_title).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .padding(horizontal = contentPadding)
                    .padding(bottom = MaterialTheme.getDimensions().contentMarginSmall),
            )

            // Horizontal pager
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = contentPadding),
                pageSpacing = contentPadding,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                ExploreChallengeCard(
                    model = challenges[page],
                    onClick = {},
                    modifier = Modifier.width(280.dp),
                )
            }

            // Leaves one contentMargin of empty space below the pager, the same size as the side
            // margins.
            Spacer(modifier = Modifier.height(MaterialTheme.getDimensions().contentMargin))
        }
    }
}
