/*
 * Turns a photo URI string into one that can be uploaded, doing the work on the IO dispatcher.
 * Content-scheme URIs are copied byte for byte into a new file in the app cache directory and
 * replaced by that file's URI. Any other scheme, or none, passes through unchanged. A failed
 * parse, a missing input stream, or an I/O or security error yields null.
 */
package com.pelritor.workout.photos.data.service

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.photos.domain.service.UploadablePhotoUriResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class UploadablePhotoUriResolverImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : UploadablePhotoUriResolver {

    override suspend fun resolve(sourceUri: String): String? =
        withContext(dispatcherProvider.io()) {
            // Uri.parse is wrapped so that a throw yields null instead of propagating to the
            // caller.
            val uri = runCatching { Uri.parse(sourceUri) }.getOrNull() ?: return@withContext null
            when (uri.scheme) {
                // A failed copy makes the whole result null, so callers cannot tell it apart from
                // an unparsable input.
                ContentResolver.SCHEME_CONTENT -> copyToCache(uri)?.toString()

                null -> sourceUri

                else -> sourceUri
            }
        }

    // Copies the content behind a content:// URI into a cache file and returns its file URI.
    private fun copyToCache(uri: Uri): Uri? {
        // The random UUID name means each call writes a fresh file, and nothing here deletes
        // earlier copies.
        val outputFile =
            File(context.cacheDir, "$CACHE_FILE_PREFIX${UUID.randomUUID()}.jpg")
        return try {
            (context.contentResolver.openInputStream(uri) ?: return null).use { input ->
                BufferedInputStream(input).use { bufferedInput ->
                    BufferedOutputStream(FileOutputStream(outputFile)).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        // Each read returns up to BUFFER_SIZE bytes, and END_OF_STREAM once the
                        // input is exhausted.
                        while (true) {
                            val read = bufferedInput.read(buffer)
                            if (read == END_OF_STREAM) break
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
            }
            Uri.fromFile(outputFile)
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    companion object {
        private const val CACHE_FILE_PREFIX = "workout_photo_"
        private const val BUFFER_SIZE = 8192
        private const val END_OF_STREAM = -1
    }
}
