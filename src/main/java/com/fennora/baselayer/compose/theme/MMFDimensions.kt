package com.fennora.baselayer.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared spacing and size values for Compose. Kotlin form of MMFDimensions.java, whose Dp getters
 * carry mangled names that Kotlin callers cannot reach.
 */
object MMFDimensions {
    val bigMargin: Dp = 32.dp
    val fragmentMargin: Dp = 16.dp
    val challengesCardCornerRadius: Dp = 10.dp
    val challengesCardElevation: Dp = 10.dp
    val challengesCardWidth: Dp = 285.dp
    val challengesCardMediumMargin: Dp = 10.dp
    val challengesFeaturedPageIndicatorMargin: Dp = 20.dp
    /** A plain fraction, not a dp value. */
    val challengesFeaturedBackgroundHeightPercent: Float = 0.82f
    val featuredChallengeDescriptionBottomMargin: Dp = 34.dp
    val defaultCardCornerRadius: Dp = 4.dp
    val headerHeight: Dp = 48.dp
    val textViewHeight: Dp = 48.dp
    val separatorHeight: Dp = 1.dp
    val listItemHeight: Dp = 72.dp
    val listItemMargin: Dp = 15.dp
    val friendsImageSize: Dp = 64.dp
    val notificationsImageSize: Dp = 48.dp
    val challengesBrandHistoryIconSize: Dp = 64.dp
    val challengesBrandHistoryIconRadius: Dp = 23.dp
    val elevationSmall: Dp = 4.dp
    val elevationMedium: Dp = 8.dp
    val elevationLarge: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentPaddingSmall: Dp = 8.dp
    val contentPadding12: Dp = 12.dp
    val contentMargin: Dp = 16.dp
    val contentMarginSmall: Dp = 8.dp
    val contentMargin1: Dp = 1.dp
    val contentMargin2: Dp = 2.dp
    val contentMargin3: Dp = 3.dp
    val contentMargin4: Dp = 4.dp
    val contentMargin10: Dp = 10.dp
    val contentMargin13: Dp = 13.dp
    val contentMargin24: Dp = 24.dp
    val contentMargin40: Dp = 40.dp
    val contentMargin43: Dp = 43.dp
    val contentMargin60: Dp = 60.dp
    val zero: Dp = 0.dp
}
