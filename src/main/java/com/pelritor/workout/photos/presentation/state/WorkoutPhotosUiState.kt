/*
 * Models the workout photos screen as loading, ready or error, where Ready holds the photo
 * selection, composer and available stats, and the screen's tab, selection, sheet and dialog
 * flags.
 */
package com.pelritor.workout.photos.presentation.state

import androidx.annotation.StringRes
import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.PhotoSelection

sealed class WorkoutPhotosUiState {
    data object Loading : WorkoutPhotosUiState()

    data class Ready(
        val selection: PhotoSelection,
        val composerStats: List<ComposerStat>,
        val availableStats: List<ComposerStat>,
        val selectedTab: Tab = Tab.Photos,
        val selectedPhotoIndex: Int = 0,
        val selectedStatSlot: Int? = null,
        val showAddSheet: Boolean = false,
        val showRemoveDialog: Boolean = false,
    ) : WorkoutPhotosUiState() {
        enum class Tab {
            Photos,
            Stats,
        }

        /**
         * True only when the selected index points at an existing uri other than the first, so an
         * index of 0, or 3 with three uris, gives false.
         */
        val isMakeCoverEnabled: Boolean
            get() = selectedPhotoIndex in selection.uris.indices && selectedPhotoIndex != 0
    }

    data class Error(
        @StringRes val messageResId: Int,
    ) : WorkoutPhotosUiState()
}
