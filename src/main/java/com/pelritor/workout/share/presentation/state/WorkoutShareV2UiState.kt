package com.pelritor.workout.share.presentation.state

import com.pelritor.workout.share.domain.model.GeoPoint

/**
 * Top-level screen state of the workout share screen.
 */
sealed interface WorkoutShareV2UiState {
    /**
     * Shown until the cards are built; it holds no data of its own.
     */
    data object Loading : WorkoutShareV2UiState

    /**
     * @property cards cards shown in the carousel, in display order.
     * @property currentIndex index of the currently active card.
     * @property shareAction current share action.
     * @property sharingInProgress true while sharing is in progress.
     * @property routePoints route of the workout; empty by default.
     */
    data class Ready(
        val cards: List<ShareCardItem>,
        val currentIndex: Int,
        val shareAction: ShareAction,
        val sharingInProgress: Boolean = false,
        val routePoints: List<GeoPoint> = emptyList(),
    ) : WorkoutShareV2UiState {
        /**
         * Null when currentIndex is outside cards, for example when cards is empty or the index is
         * negative. getOrNull keeps a stale or out-of-range index from throwing.
         */
        val currentCard: ShareCardItem? get() = cards.getOrNull(currentIndex)
    }

    /** Failure state. */
    data object Error : WorkoutShareV2UiState
}
