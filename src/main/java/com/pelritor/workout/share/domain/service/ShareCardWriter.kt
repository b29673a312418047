package com.pelritor.workout.share.domain.service

import android.graphics.Bitmap

/** Writes a rendered share-card bitmap. */
interface ShareCardWriter {
    /**
     * keepsTransparency picks the output format (PNG when true); the written result comes back as
     * a String inside a Result.
     */
    suspend fun write(bitmap: Bitmap, keepsTransparency: Boolean): Result<String>
}
