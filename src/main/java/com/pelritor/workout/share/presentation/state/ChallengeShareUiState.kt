/*
 * Screen state for challenge sharing: loading, error, or ready with cards and a selected index.
 */
package com.pelritor.workout.share.presentation.state

sealed interface ChallengeShareUiState {
    data object Loading : ChallengeShareUiState
    data object Error : ChallengeShareUiState
    data class Ready(
        val cards: List<ChallengeCardItem>,
        val currentIndex: Int,
        val sharingInProgress: Boolean = false,
    ) : ChallengeShareUiState {
        /**
         * Null when currentIndex falls outside cards, e.g. index 3 with three cards.
         */
        val currentCard: ChallengeCardItem? get() = cards.getOrNull(currentIndex)
        val canShare: Boolean get() = currentCard is ChallengeCardItem.Rendered && !sharingInProgress
    }
}
