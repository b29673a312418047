/*
 * Defines the closed set of one-off effects that the share screen's presentation layer emits for
 * the UI to carry out, such as reloading, sheets, dialogs, toasts, finishing, map snapshots, and
 * sharing or copying.
 */
package com.pelritor.workout.share.presentation.state

import com.pelritor.workout.share.domain.model.ShareOption

sealed interface WorkoutShareUiEffect {
    data object RequestReload : WorkoutShareUiEffect
    data object ShowAddPhotoSheet : WorkoutShareUiEffect
    data class ShowToast(val messageRes: Int) : WorkoutShareUiEffect
    data object Finish : WorkoutShareUiEffect

    /**
     * Its option and styled fields match those of OnMapSnapshotReady, which returns the captured
     * bitmap.
     */
    data class RequestMapSnapshot(
        val option: ShareOption,
        val styled: Boolean,
    ) : WorkoutShareUiEffect

    data object ShowPrivacyDialog : WorkoutShareUiEffect
    data object ShowErrorDialog : WorkoutShareUiEffect

    data class ShareImage(
        val uri: String,
        val packageName: String?,
    ) : WorkoutShareUiEffect

    data class ShareLink(val url: String, val packageName: String?) : WorkoutShareUiEffect
    data class CopyLink(val url: String) : WorkoutShareUiEffect
}
