/*
 * Draws a fixed 64dp circular badge with the point count stacked above a localized label. The
 * private previews wrap it in MMFTheme so that the theme's dimensions and typography resolve.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvadex.android.R
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions

/**
 * Badge showing loyalty points for a challenge.
 *
 * @param points Number of points to display.
 * @param modifier Optional modifier for positioning.
 */
@Composable
fun ChallengeLoyaltyPointsSticker(
    points: Int,
    modifier: Modifier = Modifier,
) {
    // The colour is a literal, not read from the theme, so the badge keeps this fill under any
    // MMFTheme colour scheme. The leading FF alpha byte makes it fully opaque.
    val badgeColor = Color(0xFF009CE9)

    // Clip comes before background so that the fill is painted inside the circle. Swapping them
    // would paint a square. The size is fixed, so the badge does not grow with longer numbers.
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(badgeColor),
        contentAlignment = Alignment.Center,
    ) {
        // The padding comes from theme dimensions and reduces the room the two texts have inside
        // the 64dp circle.
        Column(
            modifier = Modifier.padding(MaterialTheme.dimensions.loyaltyPointsPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The explicit fontSize of 20sp overrides the size in headlineMedium. The style's
            // other attributes still apply.
            Text(
                text = points.toString(),
                color = Color.White,
                fontSize = 20.sp,
                style = MaterialTheme.typography.headlineMedium,
            )
            // The label comes from a string resource, so it follows the device locale. Its 10sp
            // size overrides labelSmall in the same way.
            Text(
                text = stringResource(R.string.reward_points),
                color = Color.White,
                fontSize = 10.sp,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * The previews use 25, 50, 100 and 250 to show two- and three-digit counts in the fixed-size
 * circle.
 */
@Preview(name = "Points Badge - 25", showBackground = true)
@Composable
private fun PreviewChallengeLoyaltyPointsSticker_25() {
    MMFTheme {
        ChallengeLoyaltyPointsSticker(points = 25)
    }
}

@Preview(name = "Points Badge - 50", showBackground = true)
@Composable
private fun PreviewChallengeLoyaltyPointsSticker_50() {
    MMFTheme {
        ChallengeLoyaltyPointsSticker(points = 50)
    }
}

@Preview(name = "Points Badge - 100", showBackground = true)
@Composable
private fun PreviewChallengeLoyaltyPointsSticker_100() {
    MMFTheme {
        ChallengeLoyaltyPointsSticker(points = 100)
    }
}

@Preview(name = "Points Badge - 250", showBackground = true)
@Composable
private fun PreviewChallengeLoyaltyPointsSticker_250() {
    MMFTheme {
        ChallengeLoyaltyPointsSticker(points = 250)
    }
}
