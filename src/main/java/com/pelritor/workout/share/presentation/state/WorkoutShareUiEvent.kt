/*
 * Defines the closed set of events fed into the share screen's presentation layer. They cover back
 * navigation, page changes, photo picking, share-option clicks, map snapshot results and answers
 * to the privacy and error dialogs.
 */
package com.pelritor.workout.share.presentation.state

import android.graphics.Bitmap
import com.pelritor.workout.share.domain.model.ShareOption

sealed interface WorkoutShareUiEvent {
    data object OnAddPhotoClicked : WorkoutShareUiEvent
    data object OnBackPressed : WorkoutShareUiEvent
    data class OnPageChanged(val page: Int) : WorkoutShareUiEvent
    data class OnPhotoPicked(val uri: String) : WorkoutShareUiEvent

    data class OnShareOptionClicked(val option: ShareOption) : WorkoutShareUiEvent
    /**
     * Pairs with the RequestMapSnapshot effect, with the same option and styled fields plus the
     * captured bitmap.
     */
    data class OnMapSnapshotReady(
        val option: ShareOption,
        val snapshot: Bitmap,
        val styled: Boolean,
    ) : WorkoutShareUiEvent

    /**
     * Failure counterpart of OnMapSnapshotReady, which carries only the option and no bitmap or
     * styled flag.
     */
    data class OnMapSnapshotFailed(val option: ShareOption) : WorkoutShareUiEvent

    data object OnPrivacyAccepted : WorkoutShareUiEvent
    data object OnPrivacyDenied : WorkoutShareUiEvent
    data object OnPrivacyCancelled : WorkoutShareUiEvent
    data object OnErrorAcknowledged : WorkoutShareUiEvent
}
