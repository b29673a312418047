package com.pelritor.workout.share.domain.service

import android.graphics.Bitmap
import com.pelritor.workout.share.domain.model.ShareComposerStat

/** Renders the final share image picked by the user in the composer. */
interface ShareImageExporter {
    /**
     * Both return the rendered image as a String inside a Result; garminAttribution is burned in
     * when non-blank, and brandIconRes 0 draws no brand icon.
     */
    suspend fun renderPhoto(
        photoUrl: String,
        stats: List<ShareComposerStat>,
        garminAttribution: String?,
        brandIconRes: Int,
    ): Result<String>

    suspend fun renderMap(
        bitmap: Bitmap,
        isSatellite: Boolean,
        stats: List<ShareComposerStat>,
        garminAttribution: String?,
        brandIconRes: Int,
    ): Result<String>
}
