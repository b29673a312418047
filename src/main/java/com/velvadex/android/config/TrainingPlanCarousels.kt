package com.velvadex.android.config

import com.velvadex.android.R

/**
 * The carousels the walk and fitness layouts share: the race plans (the catch-all row), then
 * create your own. Chosen here from the run layout's rows; nothing in the tree gives them.
 */
val RUNNING_PLANS_CAROUSELS: List<TrainingPlanCarouselSpec> = listOf(
    TrainingPlanCarouselSpec(
        titleRes = R.string.tp_carousel_race_plans,
        slugs = listOf("COMPLETE_5K", "COMPLETE_10K", "HALF_MARATHON_TRAINING", "MARATHON_COACHING"),
        acceptsUnknown = true,
    ),
    TrainingPlanCarouselSpec(
        titleRes = R.string.tp_carousel_create_your_own,
        slugs = listOf("CUSTOM_DISTANCE", "CUSTOM"),
    ),
)
