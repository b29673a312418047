/*
 * Supplies ViewModel creation extras, preferring a caller-supplied producer over the activity's
 * own defaults.
 */
package com.pelritor.workout.share.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class WorkoutShareActivityShareCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back to the activity's defaults only when no producer was given, because the producer
     * returns non-null extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
