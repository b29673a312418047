/*
 * Holds a carousel's title, either as a resource id or as server text, together with its
 * offerings.
 */
package com.velvadex.android.config

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering

data class TrainingPlanCarousel(
    val titleRes: Int?,
    val serverTitle: String?,
    val offerings: List<TrainingPlanOffering>,
)
