package com.pelritor.workout.photos.presentation.state

import com.pelritor.workout.photos.domain.model.ComposerStat

/**
 * User intents emitted by [WorkoutPhotosScreen] composables and wired into
 * the single [WorkoutPhotosViewModel.onUiEvent] entry point.
 */
sealed class WorkoutPhotosUiEvent {
    /** User tapped the close (X) or back arrow. */
    data object OnBack : WorkoutPhotosUiEvent()

    /** User swapped which tab is active. */
    data class OnTabSelected(val tab: WorkoutPhotosUiState.Ready.Tab) : WorkoutPhotosUiEvent()

    /** User tapped the photo at [index]. */
    data class OnPhotoTapped(val index: Int) : WorkoutPhotosUiEvent()

    /** User tapped the "+ Add Photo" tile to open the picker options. */
    data object OnAddPhotoClicked : WorkoutPhotosUiEvent()

    /** User dismissed the Camera/Library options without choosing. */
    data object OnAddPhotosDismissed : WorkoutPhotosUiEvent()

    /** User tapped "Choose from Library". */
    data object OnPickFromLibraryChosen : WorkoutPhotosUiEvent()

    /** Photos were picked by URI string in [uris]. */
    data class OnPhotosPicked(val uris: List<String>) : WorkoutPhotosUiEvent()

    /** User tapped "Take Photo". */
    data object OnTakePhotoChosen : WorkoutPhotosUiEvent()

    /** Camera permission was denied. */
    data object OnCameraPermissionDenied : WorkoutPhotosUiEvent()

    /** The camera capture could not be launched. */
    data object OnCameraLaunchFailed : WorkoutPhotosUiEvent()

    /** User tapped remove for the currently-displayed photo. */
    data object OnRemoveClicked : WorkoutPhotosUiEvent()

    /** User cancelled deletion in the confirmation dialog. */
    data object OnRemoveCancelled : WorkoutPhotosUiEvent()

    /** User confirmed deletion in the confirmation dialog. */
    data object OnRemoveConfirmed : WorkoutPhotosUiEvent()

    /** User tapped "Make Cover" for the currently-displayed photo. */
    data object OnMakeCoverClicked : WorkoutPhotosUiEvent()

    /** User tapped export for the currently-displayed photo. */
    data object OnExportClicked : WorkoutPhotosUiEvent()

    /** User tapped the stat tile at [slot]. */
    data class OnComposerStatSlotSelected(val slot: Int) : WorkoutPhotosUiEvent()

    /** User picked [stat] from the available stats. */
    data class OnAvailableStatTapped(val stat: ComposerStat) : WorkoutPhotosUiEvent()
}
