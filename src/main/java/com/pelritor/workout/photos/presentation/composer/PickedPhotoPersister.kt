package com.pelritor.workout.photos.presentation.composer

import android.content.Context
import android.net.Uri
import com.velvadex.core.logging.FeatureLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/**
 * Stages a picked photo into app-private cache so the composer holds a `file://` URI instead of a
 * `content://` URI.
 *
 * Only `content://` URIs are staged; any other URI is returned untouched.
 *
 * Staged files use the [STAGED_PREFIX] name. Before each copy, staged files older than
 * [STALE_AGE_MS] are deleted.
 */
class PickedPhotoPersister @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureLogger: FeatureLogger,
) {

    fun persist(uri: Uri): Uri? {
        if (uri.scheme != SCHEME_CONTENT) return uri
        return copyToCache(uri)
    }

    private fun copyToCache(uri: Uri): Uri? {
        // Pruning runs before the copy, so a fresh file is never the one removed; any file newer
        // than the cutoff survives.
        pruneStaleStagedFiles()
        val dest = File(context.cacheDir, "$STAGED_PREFIX${UUID.randomUUID()}.jpg")
        return try {
            val input = context.contentResolver.openInputStream(uri)
            // A null stream means no file is written, so no empty staged file is left behind.
            if (input == null) {
                featureLogger.warn(TAG, "Could not open input stream for picked photo uri=$uri")
                null
            } else {
                // Closing the input also closes the opened source, even when the copy throws.
                input.use { source ->
                    BufferedInputStream(source).use { buffered ->
                        BufferedOutputStream(FileOutputStream(dest)).use { output ->
                            buffered.copyTo(output)
                            output.flush()
                        }
                    }
                }
                // The copy is complete here because the streams are closed; the returned URI
                // points at a file in app-private cache that no longer depends on the picker's
                // grant.
                Uri.fromFile(dest)
            }
        } catch (e: IOException) {
            featureLogger.warn(TAG, "Failed to cache picked photo uri=$uri", e)
            null
        } catch (e: SecurityException) {
            featureLogger.warn(TAG, "No access to picked photo uri=$uri", e)
            null
        }
    }

    /**
     * Deletes this prefix's staged snapshots older than [STALE_AGE_MS].
     *
     * A failed delete is logged and skipped.
     */
    private fun pruneStaleStagedFiles() {
        val cutoff = System.currentTimeMillis() - STALE_AGE_MS
        // listFiles returns null if the cache directory can't be read, so orEmpty turns that into
        // no deletions.
        val stale = context.cacheDir.listFiles { file -> isStaleStagedFile(cutoff, file) }.orEmpty()
        stale.forEach { file ->
            if (!file.delete()) featureLogger.warn(TAG, "Could not delete stale staged photo ${file.name}")
        }
    }

    companion object {
        private const val TAG = "PickedPhotoPersister"
        private const val SCHEME_CONTENT = "content"

        // Seven days.
        private const val STALE_AGE_MS = 7L * 24 * 60 * 60 * 1000
        private const val STAGED_PREFIX = "workout_photo_"

        /**
         * True when [file] is a staged photo last modified before [cutoffTimestampMs].
         */
        internal fun isStaleStagedFile(cutoffTimestampMs: Long, file: File): Boolean =
            file.name.startsWith(STAGED_PREFIX) && file.lastModified() < cutoffTimestampMs
    }
}
