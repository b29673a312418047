package com.pelritor.workout.share.presentation.state

sealed interface ChallengeShareUiEvent {
    /** User tapped Share. */
    data object OnShareClicked : ChallengeShareUiEvent

    /** User tapped a carousel card. */
    data class OnCardTapped(
        val index: Int,
    ) : ChallengeShareUiEvent

    /** The pager moved to another page. */
    data class OnPageChanged(
        val index: Int,
    ) : ChallengeShareUiEvent

    /**
     * Sent after the error dialog is dismissed.
     */
    data object OnErrorAcknowledged : ChallengeShareUiEvent

    /**
     * Sent for a back press, so the view model decides the response.
     */
    data object OnBackPressed : ChallengeShareUiEvent
}
