/*
 * Renders one thumbnail cell of a lazy row from a list of URI strings, marking the cell whose
 * index equals the selected index and turning taps into the index-based callback.
 */
package com.pelritor.workout.photos.presentation.screen.photos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * LazyRow item content for one thumbnail slot; [remember] keeps the `{ onPhotoTapped(index) }`
 * callback stable across recompositions.
 */
class SelectPhotosScreenPhotoThumbRowContent(
    private val items: List<String>,
    private val selectedPhotoIndex: Int,
    private val onPhotoTapped: (Int) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val uri = items[index]
        val isSelected = index == selectedPhotoIndex
        // Keyed on both callback and index, so a new lambda is built only when either changes;
        // index 3 keeps one lambda calling onPhotoTapped(3).
        val onTap = remember(onPhotoTapped, index) {
            { onPhotoTapped(index) }
        }
        PhotoThumbCell(
            uri = uri,
            selected = isSelected,
            onClick = onTap,
            testTag = "photos_thumb_$index",
        )
    }
}
