package com.pelritor.workout.photos.domain.service

/**
 * Configuration for the composer's photo slot buffer (max photos to check out).
 */
interface PhotoSlotConfig {
    /**
     * Upper bound on how many photos the composer may hold at once.
     */
    val maxAllowedPhotos: Int
}
