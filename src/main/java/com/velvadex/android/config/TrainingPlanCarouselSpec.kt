package com.velvadex.android.config

/**
 * A layout carousel defined by its offering slugs: the matched offerings, in this order,
 * form the row.
 */
data class TrainingPlanCarouselSpec(
    val titleRes: Int,
    val slugs: List<String>,
    /** Catch-all row: also receives any populated offering that no carousel claims. */
    val acceptsUnknown: Boolean = false,
    /** Sponsored offerings are prepended to this row. */
    val acceptsSponsored: Boolean = false,
)
