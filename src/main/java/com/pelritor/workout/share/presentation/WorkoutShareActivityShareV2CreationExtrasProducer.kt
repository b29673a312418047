package com.pelritor.workout.share.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [CreationExtras] producer tied to the entry-point [activity]: returns the extras from
 * [extrasProducer] when it yields any, otherwise the activity's `defaultViewModelCreationExtras`.
 */
class WorkoutShareActivityShareV2CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    /**
     * An explicit producer that returns extras always wins; the activity's defaults are used only
     * when no producer is given.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
