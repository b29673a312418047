/*
 * Supplies a fixed photo-slot limit of five through PhotoSlotConfig.maxAllowedPhotos as an
 * injectable singleton.
 */
package com.pelritor.workout.photos.data.service

import com.pelritor.workout.photos.domain.service.PhotoSlotConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PhotoSlotConfigImpl @Inject constructor() : PhotoSlotConfig {
    override val maxAllowedPhotos: Int = MAX_ALLOWED_PHOTOS

    companion object {
        const val MAX_ALLOWED_PHOTOS = 5
    }
}
