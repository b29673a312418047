/*
 * Draws a horizontal page indicator with one clipped circle per page. Each circle is coloured by
 * whether its index equals the selected one. The spacing constant is in pixels and is converted to
 * dp through the current density on every composition.
 */
package com.pelritor.workout.share.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * This value is in raw pixels, not dp. Each dot gets it on both sides, so neighbouring dots sit 8
 * px apart. At density 2.0 that is 2 dp per side.
 */
private const val DOT_MARGIN_PX = 4

private val DotSize = 6.dp

private val SelectedDotColor = Color(0xFFA2A2A2)

private val UnselectedDotColor = Color(0x66B1B1B1)

/**
 * A row of 6 dp circular page indicators; the dot at [selectedIndex] uses the selected colour.
 * Draws nothing when [count] is not positive.
 */
@Composable
fun PageDots(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    if (count <= 0) return
    val dotMargin = with(LocalDensity.current) { DOT_MARGIN_PX.toDp() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A selectedIndex outside 0 until count matches no dot, so every dot uses the unselected
        // colour.
        for (i in 0 until count) {
            // Padding comes before size, so each dot's slot is 6 dp plus two margins wide, while
            // the circle and its fill stay 6 dp.
            Box(
                Modifier
                    .padding(horizontal = dotMargin)
                    .size(DotSize)
                    .clip(CircleShape)
                    .background(if (i == selectedIndex) SelectedDotColor else UnselectedDotColor),
            )
        }
    }
}
