package com.pelritor.workout.share.presentation

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Copies the picked image into the cache; null when it can't be read or ends up empty.
internal class WorkoutShareActivityPersistPickedPhotoTask(
    private val activity: WorkoutShareActivity,
    private val source: Uri,
) : suspend (CoroutineScope) -> File? {
    /**
     * Any exception while copying yields null through runCatching instead of propagating.
     */
    override suspend fun invoke(scope: CoroutineScope): File? = runCatching {
        val imagesDir = File(activity.cacheDir, "images").apply { mkdirs() }
        // The millisecond timestamp makes each pick a new file, so an earlier copy is not
        // overwritten.
        val output = File(imagesDir, "picked_${System.currentTimeMillis()}.jpg")
        // A null stream from the resolver returns null before any length check.
        activity.contentResolver.openInputStream(source)?.use { input ->
            output.outputStream().use { input.copyTo(it) }
        } ?: return null
        // A zero-byte copy counts as unreadable and gives null.
        output.takeIf { it.length() > 0L }
    }.getOrNull()
}
