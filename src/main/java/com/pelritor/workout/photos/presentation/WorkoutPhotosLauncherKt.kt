@file:JvmName("WorkoutPhotosLauncherKt")

package com.pelritor.workout.photos.presentation

/**
 * The photo URIs with the cover URI (when non-null and present) first;
 * the other photos keep their relative order.
 */
fun WorkoutPhotosLauncher.Output.coverFirstUris(): List<String> =
    when (val cover = coverPhotoUri) {
        // With no cover, the list is returned unchanged.
        null -> photoUris
        else -> when (photoUris.contains(cover)) {
            // Every copy of the cover is removed before it is put in front, so duplicates collapse
            // to one; e.g. [a, c, b, c] with cover c gives [c, a, b].
            true -> listOf(cover) + photoUris.filterNot { uri -> uri == cover }
            else -> photoUris
        }
    }
