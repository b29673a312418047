/*
 * Loads an image from a URL into a bitmap through Coil's shared image loader, running the whole
 * request on the injected IO dispatcher. Any exception, or a result drawable that is not a
 * BitmapDrawable, gives null instead of an error.
 */
package com.pelritor.workout.share.data.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.service.ShareArtworkLoader
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Coil-backed [ShareArtworkLoader]. Loads with hardware bitmaps disabled and
 * returns null when loading fails or the result is not a bitmap drawable.
 */
@Singleton
class ShareArtworkLoaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : ShareArtworkLoader {

    override suspend fun load(url: String): Bitmap? = withContext(dispatcherProvider.io()) {
        runCatching {
            // Hardware bitmaps are turned off so the returned bitmap keeps its pixels in ordinary
            // memory, where they can be read or drawn onto a software canvas.
            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(false)
                .build()
            (Coil.imageLoader(context).execute(request).drawable as? BitmapDrawable)?.bitmap
        }.getOrNull()
    }
}
