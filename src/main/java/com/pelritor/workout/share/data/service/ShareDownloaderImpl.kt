/*
 * Copies an image from a content URI into the shared Pictures collection through MediaStore on the
 * IO dispatcher and reports success as a Boolean. It reads the source MIME type to choose the
 * name's extension, inserts a MediaStore row, then streams the bytes into it. If the copy throws
 * or either stream cannot be opened, the row is deleted again. Every exception is logged through
 * the feature logger and becomes false.
 */
package com.pelritor.workout.share.data.service

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.pelritor.workout.share.domain.service.ShareDownloader
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * MediaStore-backed [ShareDownloader]. Copies the share image into `Pictures/`
 * in the user's shared photo library.
 */
@Singleton
class ShareDownloaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val featureLogger: FeatureLogger,
) : ShareDownloader {

    /**
     * Both streams are closed by the use blocks below.
     */
    @SuppressLint("Recycle")
    override suspend fun downloadToDownloads(shareImageUri: String): Boolean =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val sourceUri = Uri.parse(shareImageUri)
                // getType returns null when the provider cannot tell the type, and JPEG is then
                // assumed.
                val sourceMime = context.contentResolver.getType(sourceUri) ?: DEFAULT_MIME
                // Any type other than image/png, for example image/webp, gets a jpg extension,
                // while MIME_TYPE still stores the real type.
                val extension = if (sourceMime == PNG_MIME) "png" else "jpg"
                // The package name is followed directly by the epoch milliseconds, with no
                // separator between them.
                val fileName = "${context.packageName}${System.currentTimeMillis()}.$extension"
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, sourceMime)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // insert returns null when no row can be made; the block then ends with false and
                // there is nothing to clean up.
                val dstUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues,
                ) ?: return@runCatching false
                // The output is opened before the input, so a source that cannot be opened is only
                // found after the row exists; either null stream makes copied false.
                val copied = try {
                    resolver.openOutputStream(dstUri)?.use { out ->
                        resolver.openInputStream(sourceUri)?.use { input ->
                            input.copyTo(out)
                            out.flush()
                            true
                        } ?: false
                    } ?: false
                } catch (e: Exception) {
                    // Deleting before rethrowing keeps an empty or partial image out of the
                    // gallery; the rethrown exception is then logged by onFailure.
                    resolver.delete(dstUri, null, null)
                    throw e
                }
                // An entry whose copy did not complete is removed from MediaStore.
                if (!copied) resolver.delete(dstUri, null, null)
                copied
            }.onFailure { throwable ->
                featureLogger.error(
                    TAG,
                    "saving the share image to Pictures failed",
                    throwable,
                )
            }.getOrDefault(false)
        }

    private companion object {
        const val TAG = "ShareDownloader"
        const val DEFAULT_MIME = "image/jpeg"
        const val PNG_MIME = "image/png"
    }
}
