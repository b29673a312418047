/*
 * Renders one lazy-list item as a PhotoCell for the entry at the given index. Index 0 is marked as
 * the cover, and removal is offered only when canRemove is set and the entry is Remote. All cells
 * share one gesture flag.
 */
package com.pelritor.workout.photos.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.pelritor.workout.photos.domain.model.WorkoutPhotoEntry
import com.pelritor.workout.photos.domain.model.WorkoutPhotoListHeader
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver

/**
 * Lazy-list item content that shows a [PhotoCell] for each photo entry; the first entry is the cover.
 */
class WorkoutPhotoListScreenPhotoRowContent(
    private val items: List<WorkoutPhotoEntry>,
    private val header: WorkoutPhotoListHeader,
    private val canRemove: Boolean,
    private val resolver: PhotoAttachmentUrlResolver,
    private val widthPx: Int,
    private val onRemove: (Int) -> Unit,
    private val anyCellGestureActiveDelegate: MutableState<Boolean>,
) {
    @Suppress("LongParameterList")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's item count must match items.size.
        val item = items[index]
        // Keyed on onRemove and index, so the remove action is rebuilt when either changes; the
        // unkeyed gesture setter keeps its first delegate.
        PhotoCell(
            isCover = index == 0,
            header = header,
            item = item,
            canRemove = canRemove && item is WorkoutPhotoEntry.Remote,
            photoAttachmentUrlResolver = resolver,
            maxWidthPx = widthPx,
            onRemove = remember(onRemove, index) { RemoveCellAction(onRemove, index) },
            onGestureActiveChange = remember { AnyCellGestureActiveSetter(anyCellGestureActiveDelegate) },
        )
    }
}
