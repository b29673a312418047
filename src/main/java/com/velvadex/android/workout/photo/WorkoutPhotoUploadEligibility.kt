/*
 * Records the outcome of a photo-upload eligibility check, together with the existing and pending
 * counts and the cap they were judged against. The allowed and blocked factories differ only in
 * the isEligible flag they set.
 */
package com.velvadex.android.workout.photo

data class WorkoutPhotoUploadEligibility(
    val isEligible: Boolean,
    val existingCount: Int,
    val pendingCount: Int,
    val maxAllowed: Int
) {
    /**
     * Computed on each read, not stored, so it takes no part in equals, hashCode or toString.
     */
    val totalCount: Int
        get() = existingCount + pendingCount

    companion object {
        fun allowed(existingCount: Int, pendingCount: Int, maxAllowed: Int): WorkoutPhotoUploadEligibility {
            return WorkoutPhotoUploadEligibility(
                isEligible = true,
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = maxAllowed
            )
        }

        fun blocked(existingCount: Int, pendingCount: Int, maxAllowed: Int): WorkoutPhotoUploadEligibility {
            return WorkoutPhotoUploadEligibility(
                isEligible = false,
                existingCount = existingCount,
                pendingCount = pendingCount,
                maxAllowed = maxAllowed
            )
        }
    }
}
