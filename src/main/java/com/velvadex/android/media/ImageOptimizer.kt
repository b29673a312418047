package com.velvadex.android.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Makes a picture ready for upload: reads it from its URI, scales it down so that its longer side
 * is at most [MAX_DIMENSION] pixels (never up), and encodes it as a JPEG.
 */
class ImageOptimizer @Inject constructor(
    private val context: Context
) {

    /**
     * @throws IOException when the URI cannot be read or holds no picture the platform can decode.
     */
    @Throws(IOException::class)
    fun optimize(uri: Uri): ByteArray {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("No image could be decoded from $uri")
        }

        // Decode at the largest power-of-two reduction that still leaves the longer side at or
        // above the target, then scale the rest of the way.
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_DIMENSION) {
            sampleSize *= 2
        }
        val decoded = openStream(uri).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        } ?: throw IOException("No image could be decoded from $uri")

        val longer = maxOf(decoded.width, decoded.height)
        val bitmap = if (longer > MAX_DIMENSION) {
            val scale = MAX_DIMENSION.toFloat() / longer
            Bitmap.createScaledBitmap(
                decoded,
                (decoded.width * scale).toInt().coerceAtLeast(1),
                (decoded.height * scale).toInt().coerceAtLeast(1),
                true
            )
        } else {
            decoded
        }

        return ByteArrayOutputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            out.toByteArray()
        }
    }

    private fun openStream(uri: Uri) =
        context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")

    companion object {
        const val MAX_DIMENSION = 2048
        const val JPEG_QUALITY = 85
    }
}
