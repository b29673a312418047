package com.pelritor.workout.photos.presentation.screen

/**
 * Remove callback for a [PhotoCell] bound to a fixed cell index.
 */
internal class RemoveCellAction(private val onRemove: (Int) -> Unit, private val index: Int) : () -> Unit {
    /**
     * The index is fixed at construction, so a shifted list needs a new instance.
     */
    override fun invoke() {
        onRemove(index)
    }
}
