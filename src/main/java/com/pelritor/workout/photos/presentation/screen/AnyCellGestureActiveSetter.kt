package com.pelritor.workout.photos.presentation.screen

import androidx.compose.runtime.MutableState

/**
 * [onGestureActiveChange] callback for [PhotoCell] that sets the shared “any cell gesture active”
 * flag.
 */
internal class AnyCellGestureActiveSetter(
    private val anyCellGestureActiveDelegate: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * Every cell writes the same shared flag; the last cell to report decides its value.
     */
    override fun invoke(active: Boolean) {
        anyCellGestureActiveDelegate.value = active
    }
}
