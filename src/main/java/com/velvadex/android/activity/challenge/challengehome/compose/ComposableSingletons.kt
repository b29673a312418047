package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvadex.android.activity.challenge.model.ChallengeModel

/**
 * Holds the composable lambdas that render [FeaturedChallengeScreen] with mock challenges.
 */
object `ComposableSingletons$FeaturedChallengeScreenKt` {

    /**
     * remember keeps one no-op click handler across recompositions, so FeaturedChallengeScreen
     * sees the same lambda instance each time. Passing false fixes the shared flag for every mock
     * screen.
     */
    internal val singleChallengeContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "New Year Challenge 2024", "Start the year strong! Complete 100 workouts in 2024.", "Jan 1 - Dec 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }

    /**
     * Three challenges with distinct ids 1 to 3, so list rendering gets unique items.
     */
    internal val multipleChallengesContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "Marathon Month", "Run a full marathon distance over the course of the month.", "Mar 1 - Mar 31, 2024"), createMockChallengeModel(2, "Spring Into Fitness", "Complete 50 activities this spring season.", "Apr 1 - May 31, 2024"), createMockChallengeModel(3, "Summer Shape Up", "Get in shape for summer with daily workouts.", "Jun 1 - Aug 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }

    /**
     * Title and description are long enough to exercise truncation, with the description limited
     * to two lines per its own text.
     */
    internal val longTextChallengeContent: @Composable () -> Unit = {
        FeaturedChallengeScreen(listOf(createMockChallengeModel(1, "This is an Extremely Long Challenge Title That Should Be Truncated With Ellipsis", "This is a very long description that should be truncated to two lines with an ellipsis at the end to ensure proper UI rendering and prevent layout issues on smaller screens.", "Jan 1, 2024 - Dec 31, 2024")), false, remember { { _: ChallengeModel -> } })
    }
}
