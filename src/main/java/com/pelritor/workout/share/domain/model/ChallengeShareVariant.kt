package com.pelritor.workout.share.domain.model

/**
 * Visual variant of a Challenge share card.
 */
enum class ChallengeShareVariant {
    BRAND,
    LIGHT,
    DARK;

    /** Stable analytics suffix. */
    val analyticsSuffix: String
        get() = when (this) {
            // Suffixes feed analyticsKey and must stay stable across renames.
            BRAND -> "brand"
            LIGHT -> "light"
            DARK -> "dark"
        }

    /**
     * OFFERED lists every variant, so a new variant must be added here to appear on the share
     * sheet.
     */
    companion object {
        /** The variants offered on the share sheet, in offer order. */
        val OFFERED: List<ChallengeShareVariant> = listOf(BRAND, LIGHT, DARK)
    }
}
