package com.pelritor.workout.photos.presentation.composer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.presentation.R

/**
 * Photo-stat composer: a background image with a row of stats on top of it.
 *
 * The image fills the container; the stat row sits at the bottom over a darkening gradient
 * and (in editable mode) each slot is tappable. In editable mode empty slots render as a
 * placeholder so the layout is stable; in read-only mode they are skipped. An optional
 * top-end branding slot can show a watermark image or text.
 *
 * @param imageUrl URL of the image; null or blank shows only the dark background.
 * @param stats The [ComposerStat] slots to show.
 * @param editable When true, slots are tappable; selection is highlighted.
 * @param selectedIndex Currently selected slot (editable mode), or null.
 * @param brandingText Optional app name rendered as text when no image is provided.
 * @param imageRes Optional drawable used as a watermark; takes precedence over [brandingText].
 * @param onSlotClick Called with the slot index when an editable slot is tapped.
 */
@Composable
fun WorkoutPhotoComposer(
    imageUrl: String?,
    stats: List<ComposerStat>,
    editable: Boolean = false,
    selectedIndex: Int? = null,
    brandingText: String? = null,
    @DrawableRes imageRes: Int = 0,
    onSlotClick: (Int) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(Color.DarkGray),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or blank URL skips the image load; the dark gray box background then shows
        // through.
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // Drawn after the photo and before the stats so white text stays legible on bright images;
        // the scrim is clear down to 55% of the height and darkens to 70% black at the bottom
        // edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.55f to Color.Transparent,
                        1.0f to Color.Black.copy(alpha = 0.7f),
                    ),
                ),
        )

        // A resource id of 0 means no watermark, so 0 is the "absent" value; the image wins over
        // brandingText, which is then only its content description.
        if (imageRes != 0) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = brandingText,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .height(64.dp),
            )
        } else if (!brandingText.isNullOrBlank()) {
            BrandingBadge(text = brandingText, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp))
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = if (editable) Arrangement.SpaceEvenly else Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Editable mode renders every slot, EMPTY ones included, each weighted equally so slot
            // positions do not shift as stats are filled in; read-only mode drops EMPTY slots and
            // centres the rest.
            stats.forEachIndexed { index, stat ->
                if (editable) {
                    // The index passed back is the position in stats, the same index compared
                    // against selectedIndex, so callers must keep both in the same list order.
                    EditableSlot(
                        stat = stat,
                        selected = selectedIndex == index,
                        onClick = { onSlotClick(index) },
                        modifier = Modifier.weight(1f),
                    )
                } else if (stat.type != ComposerStatType.EMPTY) {
                    // Fixed horizontal padding instead of weights lets read-only slots take their
                    // natural width and cluster in the centre.
                    ReadOnlySlot(stat = stat, modifier = Modifier.padding(horizontal = 20.dp))
                }
            }
        }
    }
}

@Composable
private fun EditableSlot(
    stat: ComposerStat,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isEmpty = stat.type == ComposerStatType.EMPTY
    // Unselected slots keep a faint 30% white border so every slot boundary stays visible.
    val border = if (selected) Color.White else Color.White.copy(alpha = 0.3f)
    // The outer padding spaces neighbouring slots apart outside the border; the inner padding sits
    // inside both the border and the click area, so the whole bordered box is tappable.
    Column(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .border(width = 1.dp, color = border)
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // statIconRes is called for every type, including EMPTY in editable mode, so it must
        // return a valid drawable for each.
        StatIcon(stat.type)
        Spacer(modifier = Modifier.height(4.dp))
        // EMPTY slots show placeholder strings rather than stat.value and stat.label, whose
        // content for EMPTY is not relied on.
        val value = if (isEmpty) stringResource(R.string.workout_photos_stat_value_placeholder) else stat.value
        Text(
            text = value,
            style = MaterialTheme.typography.headlineMedium,
            color = Color.White,
        )
        val label = if (isEmpty) stringResource(R.string.workout_photos_stat_slot_empty) else stat.label.uppercase()
        Text(text = label, style = MaterialTheme.typography.labelSmall, color = Color.White)
    }
}

@Composable
private fun ReadOnlySlot(stat: ComposerStat, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        StatIcon(stat.type)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = stat.value, style = MaterialTheme.typography.headlineMedium, color = Color.White)
        Text(text = stat.label.uppercase(), style = MaterialTheme.typography.labelSmall, color = Color.White)
    }
}

@Composable
private fun StatIcon(type: ComposerStatType) {
    // Decorative only; the value and label text carry the meaning, so no content description is
    // given.
    Icon(
        painter = painterResource(id = statIconRes(type)),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.White,
    )
}

@Composable
private fun BrandingBadge(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            color = Color.White,
        )
    }
}
