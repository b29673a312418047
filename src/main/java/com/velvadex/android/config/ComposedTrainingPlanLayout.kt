/*
 * Pairs a TrainingPlanFlavorLayout with a list of TrainingPlanCarousel values.
 */
package com.velvadex.android.config

data class ComposedTrainingPlanLayout(
    val layout: TrainingPlanFlavorLayout,
    val carousels: List<TrainingPlanCarousel>,
)
