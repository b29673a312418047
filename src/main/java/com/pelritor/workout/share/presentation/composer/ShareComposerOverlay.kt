/*
 * Draws the text and icon layer placed over a shared workout image: a bottom darkening gradient,
 * an optional brand icon in the top-right corner with a radial scrim behind it, and a bottom
 * column of up to three stat slots followed by an optional "recorded with" line. The brand icon's
 * measured size is kept in one piece of state. The icon's positioning callback writes it and the
 * scrim's draw block reads it, so the scrim can only appear after the icon has been laid out once.
 * Measured heights of the icon and the stats column are passed out through callbacks so the caller
 * can react to the space they take.
 */
package com.pelritor.workout.share.presentation.composer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.presentation.R
import java.util.Locale

/** Default translucent dark scrim under the source mark. */
val DefaultMarkScrimColor = Color(0x59000000)

/** Scrim color used behind the source mark on light backgrounds. */
val LightBackgroundMarkScrimColor = Color(0x80000000)

/**
 * Shared by the icon padding and the scrim centre math, so the scrim stays centred on the icon
 * when this value changes.
 */
private val BrandInsetDp = 8.dp

@Composable
fun ShareComposerOverlay(
    stats: List<ShareComposerStat>,
    recordedWith: String?,
    @DrawableRes brandIconRes: Int,
    modifier: Modifier = Modifier,
    markScrimColor: Color = DefaultMarkScrimColor,
    onBrandHeightChanged: (Int) -> Unit = {},
    onStatsHeightChanged: (Int) -> Unit = {},
) {
    // Starts at zero width, which keeps the scrim hidden until the icon reports its real size.
    val brandSize = remember { mutableStateOf(IntSize.Zero) }
    Box(modifier.fillMaxSize()) {
        // Darken only the bottom 40% where the stats sit, leaving the top of the photo untouched.
        Box(
            Modifier
                .fillMaxSize()
                .testTag("share_composer_gradient")
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.6f to Color.Transparent,
                        1f to Color(0xEE000000),
                    ),
                ),
        )
        // On the first frame the width is still zero, so no scrim is drawn. The write in the
        // icon's callback then causes a recomposition that adds it.
        if (brandIconRes != 0 && brandSize.value.width > 0) {
            // Soft scrim behind the source mark so it reads against busy backgrounds.
            Box(
                Modifier
                    .fillMaxSize()
                    .drawBehind {
                        // Mirrors the icon's top and end padding in pixels.
                        val inset = BrandInsetDp.toPx()
                        // The size is taken after the padding, so it is the icon alone. For
                        // example, with an inset of 16px and a 48x32px icon, the centre x is 40px
                        // in from the right edge.
                        val cx = size.width - inset - brandSize.value.width / 2f
                        val cy = inset + brandSize.value.height / 2f
                        // For the same 48x32 icon, the radius is 48 × 0.85 = 40.8px, so the fade
                        // reaches a little beyond the icon's longer side.
                        val r = maxOf(brandSize.value.width, brandSize.value.height) * 0.85f
                        // Fills the whole box, but the radial brush is transparent beyond the
                        // radius, so only the area around the icon darkens.
                        drawRect(
                            Brush.radialGradient(
                                colors = listOf(markScrimColor, Color.Transparent),
                                center = Offset(cx, cy),
                                radius = r,
                            ),
                        )
                    },
            )
        }
        if (brandIconRes != 0) {
            Image(
                painter = painterResource(brandIconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = BrandInsetDp, end = BrandInsetDp)
                    .onGloballyPositioned {
                        // Reports the height without the padding, because this callback comes
                        // after padding in the chain.
                        onBrandHeightChanged(it.size.height)
                        brandSize.value = it.size
                    },
                contentScale = ContentScale.Inside,
            )
        }
        // The height callback sits before the padding modifiers, so the reported height includes
        // the 8dp bottom padding.
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> onStatsHeightChanged(coordinates.size.height) }
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the first three stats are shown; any further ones are dropped.
            val visibleStats = stats.take(3)
            // The row is skipped when no stats are given or when all shown stats are EMPTY. In
            // that case only the source line can appear.
            if (visibleStats.any { it.type != ShareStatType.EMPTY }) {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Each slot gets an equal weight, and every slot except the last gets a 4dp
                    // end gap. EMPTY slots still hold their share of the width.
                    visibleStats.forEachIndexed { index, stat ->
                        StatSlot(
                            stat,
                            Modifier
                                .weight(1f)
                                .then(if (index < visibleStats.lastIndex) Modifier.padding(end = 4.dp) else Modifier),
                        )
                    }
                }
            }
            // Null, empty and whitespace-only sources show no line.
            recordedWith?.takeIf { it.isNotBlank() }?.let { source ->
                Text(
                    text = stringResource(R.string.share_recorded_with, source),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentWidth()
                        .testTag("workout_share_garmin_source"),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 14.sp),
                )
            }
        }
    }
}

/**
 * Renders one stat as an optional icon, a bold value and an uppercased label, stacked and centred.
 */
@Composable
private fun StatSlot(stat: ShareComposerStat, modifier: Modifier = Modifier) {
    if (stat.type == ShareStatType.EMPTY) {
        // An empty box keeps the weighted space so the other slots don't shift.
        Box(modifier = modifier)
        return
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val iconRes = shareStatIconRes(stat.type)
        // A resource id of 0 means the stat type has no icon. The value and label still show,
        // without the icon's top offset.
        if (iconRes != 0) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .size(20.dp),
                tint = Color.White,
            )
        }
        Text(
            text = stat.value,
            style = MaterialTheme.typography.headlineMedium,
            color = Color.White,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
        )
        // Locale.ROOT keeps the uppercasing independent of the device language.
        Text(
            text = stat.label.uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelSmall,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
