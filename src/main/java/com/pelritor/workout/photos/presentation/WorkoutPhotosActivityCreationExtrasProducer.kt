package com.pelritor.workout.photos.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given creation extras, falling back to the activity's defaults. */
class WorkoutPhotosActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * A non-null producer always wins; the activity defaults apply only when no producer was
     * given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
