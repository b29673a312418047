/*
 * Turns a map snapshot into a share image: the exporter draws its overlay across a mutable
 * ARGB_8888 copy, then writes that copy to cache. Any thrown error, including a failed copy,
 * becomes a failed Result.
 */
package com.pelritor.workout.share.data.service

import android.graphics.Bitmap
import android.graphics.Canvas
import com.pelritor.workout.share.domain.model.ShareComposerStat
import kotlinx.coroutines.CoroutineScope

/**
 * Stitch + overlay: copy [mapSnapshot], draw overlay, write to cache.
 */
internal class ShareImageExporterImplRenderMapTask(
    private val mapSnapshot: Bitmap,
    private val impl: ShareImageExporterImpl,
    private val stats: List<ShareComposerStat>,
    private val garminAttribution: String?,
    private val brandIconRes: Int,
) : suspend (CoroutineScope) -> Result<String> {

    override suspend fun invoke(scope: CoroutineScope): Result<String> = runCatching {
        // Canvas needs a mutable bitmap, so drawing goes on a copy and mapSnapshot stays
        // unchanged.
        val out = mapSnapshot.copy(Bitmap.Config.ARGB_8888, true)
            ?: error("Could not copy map snapshot bitmap")
        val canvas = Canvas(out)
        impl.drawOverlay(canvas, out.width, out.height, stats, garminAttribution, brandIconRes)
        impl.writeToCache(out)
    }
}
