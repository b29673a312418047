/*
 * Writes a bitmap to a new file in the cache's images folder and returns a content URI string for
 * it from the app's FileProvider, all on the IO dispatcher. PNG is used when transparency must be
 * kept and JPEG at quality 90 otherwise. The file name joins a one-second timestamp with a short
 * random suffix. Any exception, or compress returning false, comes back as a failed Result instead
 * of a throw.
 */
package com.pelritor.workout.share.data.service

import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateFormat
import androidx.core.content.FileProvider
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.service.ShareCardWriter
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Android-backed [ShareCardWriter]. Persists bitmaps under the app cache's
 * `images/` subdirectory and resolves them to FileProvider URI strings.
 */
@Singleton
class ShareCardWriterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : ShareCardWriter {

    override suspend fun write(bitmap: Bitmap, keepsTransparency: Boolean): Result<String> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                // mkdirs returns false when the folder already exists, so its result is ignored; a
                // folder that truly cannot be made surfaces when the output stream fails to open.
                val directory = File(context.cacheDir, IMAGE_CACHE_DIRECTORY).apply { mkdirs() }
                val timestamp = DateFormat.format(FILE_NAME_DATE_FORMAT, Date())
                val extension = if (keepsTransparency) "png" else "jpg"
                // The timestamp has 1-second resolution; a short random suffix
                // keeps file names unique for writes within the same second.
                val uniqueSuffix = UUID.randomUUID().toString().take(UNIQUE_SUFFIX_LENGTH)
                // Gives the timestamp, a dash, the first eight characters of a random UUID (all
                // hex digits) and the extension.
                val fileName = "$timestamp-$uniqueSuffix.$extension"
                val file = File(directory, fileName)
                FileOutputStream(file).use { out ->
                    val compressed = if (keepsTransparency) {
                        // PNG is lossless, so Android ignores the quality value for it.
                        bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, out)
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                    }
                    // A false result throws IllegalStateException, which runCatching turns into a
                    // failed Result.
                    check(compressed) { "Bitmap compression failed" }
                    out.flush()
                }
                // The authority is the package name plus ".fileprovider"; getUriForFile throws if
                // no such provider exists or the file's folder is not among its configured paths,
                // and that also becomes a failed Result.
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileprovider",
                    file,
                ).toString()
            }
        }

    private companion object {
        const val IMAGE_CACHE_DIRECTORY = "images"
        const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss"
        const val UNIQUE_SUFFIX_LENGTH = 8
        const val JPEG_QUALITY = 90
        const val PNG_QUALITY = 100
    }
}
