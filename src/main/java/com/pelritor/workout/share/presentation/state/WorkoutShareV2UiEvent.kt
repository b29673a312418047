package com.pelritor.workout.share.presentation.state

import android.graphics.Bitmap
import com.pelritor.workout.share.domain.model.NormalizedPoint
import com.pelritor.workout.share.domain.model.ShareImageVariant

/**
 * Every user action and every map snapshot result reaches the screen as one of these events. A
 * snapshot result names its variant, so a snapshot that arrives late or fails for one variant can
 * be matched to that variant and leaves the others alone.
 */
sealed interface WorkoutShareV2UiEvent {
    /** User tapped the share button. */
    data object OnShareClicked : WorkoutShareV2UiEvent

    /** Pager moved to a new page (0-based). */
    data class OnPageChanged(val index: Int) : WorkoutShareV2UiEvent

    /** User tapped the card at [index] in the carousel. */
    data class OnCardTapped(val index: Int) : WorkoutShareV2UiEvent

    /** User acknowledged the error dialog. */
    data object OnErrorAcknowledged : WorkoutShareV2UiEvent

    /** User pressed back. */
    data object OnBackPressed : WorkoutShareV2UiEvent

    /** User picked a photo; [uri] is its URI as a string. */
    data class OnPhotoPicked(val uri: String) : WorkoutShareV2UiEvent

    /**
     * Map snapshot for [variant] is ready, together with the route
     * projected into [routePoints].
     */
    data class OnMapSnapshotReady(
        val variant: ShareImageVariant,
        val snapshot: Bitmap,
        val routePoints: List<NormalizedPoint>,
    ) : WorkoutShareV2UiEvent

    /** Map snapshot for [variant] could not be produced. */
    data class OnMapSnapshotFailed(
        val variant: ShareImageVariant,
    ) : WorkoutShareV2UiEvent
}
