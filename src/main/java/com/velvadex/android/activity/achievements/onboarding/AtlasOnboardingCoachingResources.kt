package com.velvadex.android.activity.achievements.onboarding

import com.velvadex.android.R

/**
 * Ordered lists of resources for each onboarding coaching step
 */
object AtlasOnboardingCoachingResources {
    /** Number of onboarding coaching steps*/
    const val RESOURCE_COUNT = 3

    /** List of raw videos ordered by step */
    val videoResources = arrayOf(
            R.raw.rtfc_onboarding_1,
            R.raw.rtfc_onboarding_2,
            R.raw.rtfc_onboarding_3)

    /** List of title text ordered by step */
    val titleResources = arrayOf(
            R.string.onboarding_header_coaching,
            R.string.onboarding_header_cadence_range,
            R.string.onboarding_header_stay_green)

    /** List of bodying text ordered by step */
    val bodyResources = arrayOf(
            R.string.onboarding_body_coaching,
            R.string.onboarding_body_cadence_range,
            R.string.onboarding_body_stay_green)

    /**
     * Runs on first access to the object, so a size mismatch surfaces as soon as any list or the
     * count is read.
     */
    init {
        // Validate that every resource list has an entry for each step, to protect against a
        // configuration mistake
        if (!(videoResources.size == RESOURCE_COUNT &&
                titleResources.size == RESOURCE_COUNT &&
                bodyResources.size == RESOURCE_COUNT)) {
            // Lists are indexed by step, so matching sizes keep each index valid in all three
            // arrays.
            throw IllegalStateException("AtlasOnboardingCoachingResources is invalid")
        }
    }
}
