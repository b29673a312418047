package com.pelritor.workout.share.domain.model

/**
 * One Challenge share card: a headline plus a visual background variant.
 */
data class ChallengeShareCard(
    val headline: ChallengeShareHeadline,
    val variant: ChallengeShareVariant,
) {
    /** Analytics card id: headline prefix and variant suffix joined by `_`. */
    val analyticsKey: String
        get() = "${headline.analyticsPrefix}_${variant.analyticsSuffix}"
}
