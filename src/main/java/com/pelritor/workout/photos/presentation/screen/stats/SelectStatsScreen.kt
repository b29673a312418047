/*
 * Shows a square preview of the selected photo with its stat slots, and below it a horizontal row
 * of stats that can be placed into a slot. SelectStatsScreen keeps no state of its own: the caller
 * supplies the selected slot index and both stat lists, and receives slot taps through
 * onSelectedIndexChange and stat taps through onStatTapped. The row highlights the option whose
 * label matches the stat in the selected slot. Each option shows its value and upper-cased label
 * when filled, or a placeholder string when its type is EMPTY.
 */
package com.pelritor.workout.photos.presentation.screen.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.domain.model.PhotoSelection
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotoComposer
import com.pelritor.workout.photos.presentation.composer.statIconRes
import com.pelritor.workout.photos.presentation.testtags.WorkoutPhotosTestTags

import java.util.Locale

@Composable
fun SelectStatsScreen(
    selection: PhotoSelection,
    stats: List<ComposerStat>,
    availableStats: List<ComposerStat>,
    selectedIndex: Int?,
    onSelectedIndexChange: (Int?) -> Unit,
    onStatTapped: (ComposerStat) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Slot clicks go straight to the caller's callback, so the highlighted slot only changes
        // once the caller passes a new selectedIndex back in.
        WorkoutPhotoComposer(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            imageUrl = selection.coverUri,
            stats = stats,
            editable = true,
            selectedIndex = selectedIndex,
            onSlotClick = onSelectedIndexChange,
        )
        Spacer(Modifier.height(16.dp))
        // selectedSlotLabel is null when no slot is selected, when the index is past the end of
        // stats, or when that slot is EMPTY. For example, index 1 with a filled stats[1] gives
        // stats[1].label, but index 3 with only two stats gives null.
        AvailableStatsRow(
            stats = availableStats,
            hasSelection = selectedIndex != null,
            selectedSlotLabel = selectedIndex
                ?.let { stats.getOrNull(it) }
                ?.takeIf { it.type != ComposerStatType.EMPTY }
                ?.label,
            onStatTapped = onStatTapped,
        )
        // The weighted spacer takes the leftover height, which keeps the preview and row at the
        // top.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun AvailableStatsRow(
    stats: List<ComposerStat>,
    hasSelection: Boolean,
    selectedSlotLabel: String?,
    onStatTapped: (ComposerStat) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Options are tappable only while a slot is selected. Highlighting compares labels, so
        // every available stat sharing the slot's label is highlighted. The test tag is the prefix
        // plus the lower-cased type name, so an EMPTY stat gets the prefix plus "empty", and stats
        // of the same type share a tag.
        items(stats) { stat ->
            AvailableStatSlot(
                stat = stat,
                enabled = hasSelection,
                selected =
                    hasSelection &&
                        stat.label == selectedSlotLabel,
                onClick = { onStatTapped(stat) },
                tag = "${WorkoutPhotosTestTags.STATS_AVAILABLE_PREFIX}${stat.type.name.lowercase()}",
            )
        }
    }
}

@Composable
private fun AvailableStatSlot(
    stat: ComposerStat,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    tag: String,
) {
    // Filled decides whether the value is shown and whether the label or the placeholder string is
    // used.
    val isFilled = stat.type != ComposerStatType.EMPTY

    // Clipping comes before background and clickable, so the highlight and the touch ripple both
    // take the rounded corners. Padding comes after clickable, so the padded area is part of the
    // tap target.
    Column(
        modifier = Modifier
            .width(SLOT_WIDTH)
            .testTag(tag)
            .clip(RoundedCornerShape(6.dp))
            .background(
                if (selected) {
                    MaterialTheme.colorScheme.surfaceVariant
                } else {
                    Color.Transparent
                },
            )
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is chosen from the stat type and is marked decorative with no content
        // description.
        Icon(
            painter = painterResource(statIconRes(stat.type)),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(6.dp))
        if (isFilled) {
            Text(
                text = stat.value,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
        } else {
            // A small gap stands in for the missing value text on an empty option.
            Spacer(Modifier.height(2.dp))
        }
        // Locale.ROOT keeps upper-casing the same on every device, regardless of locale-specific
        // casing rules.
        Text(
            text = if (isFilled) stat.label.uppercase(Locale.ROOT) else stringResource(R.string.workout_photos_stat_slot_empty),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Every option has the same fixed width, which keeps the evenly spaced row uniform.
 */
private val SLOT_WIDTH = 96.dp
