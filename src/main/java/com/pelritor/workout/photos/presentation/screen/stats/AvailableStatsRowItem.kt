package com.pelritor.workout.photos.presentation.screen.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.pelritor.workout.photos.domain.model.ComposerStat

// Item content of the available stats row: one slot per stat, flashing the highlighted label
// and tagged by the stat type for tests.
private class AvailableStatsRowItem(
    private val items: List<ComposerStat>,
    private val selectionEnabled: Boolean,
    private val highlightedLabel: String,
    private val onStatTapped: (ComposerStat) -> Unit,
) {

    /**
     * Renders the stat at index; index must lie within items, since items[index] throws otherwise.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val stat = items[index]
        // Flashing matches by label, so every stat sharing the highlighted label flashes; the test
        // tag uses the lowercased enum name of the stat type.
        AvailableStatSlot(
            stat = stat,
            enabled = selectionEnabled,
            isFlashing = stat.label == highlightedLabel,
            onTap = { onStatTapped(stat) },
            testTag = "photos_stat_available_${stat.type.name.lowercase()}",
        )
    }
}
