/*
 * Holds form-coaching figures; every field is nullable and defaults to null, so callers set only
 * the values they have.
 */
package io.uacf.studio.data

data class StudioFormCoachingStats(
    val isCoachingEligible: Boolean? = null,
    val medianSpeed: Double? = null,
    val targetRangeMin: Double? = null,
    val targetRangeMax: Double? = null,
    val targetRangeSummary: String? = null,
    val additionalTimeInState: Long? = null,
    val percentInRange: Double? = null,
    val currentState: String? = null,
    val maxTimeInState: Long? = null
)
