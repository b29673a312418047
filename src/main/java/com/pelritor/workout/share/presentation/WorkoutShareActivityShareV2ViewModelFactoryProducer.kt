/*
 * Supplies the activity's default view model factory on each call, for use as a lazily invoked
 * factory producer.
 */
package com.pelritor.workout.share.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WorkoutShareActivityShareV2ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
