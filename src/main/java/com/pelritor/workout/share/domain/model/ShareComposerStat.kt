/*
 * Stat handed to the overlay drawing; value arrives display-ready, thumbnail optional.
 */
package com.pelritor.workout.share.domain.model

data class ShareComposerStat(
    val type: ShareStatType,
    /** Display string. */
    val value: String,
    val label: String,
    val thumbnailUrl: String? = null,
)
