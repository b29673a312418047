/*
 * Holds a photos result whose resultCode stays outside the Intent, while toIntent turns the lists,
 * the cover and the remove flag into extras.
 */
package com.pelritor.workout.photos.presentation.result

import android.content.Intent

data class WorkoutPhotosResultPayload(
    val resultCode: Int,
    val photoUris: List<String>,
    val statTypeNames: List<String>,
    val coverPhotoUri: String?,
    val removeAll: Boolean,
) {
    fun toIntent(): Intent {
        val resultIntent = Intent()
        // Each list is copied into an ArrayList because putStringArrayListExtra accepts an
        // ArrayList, not a plain List.
        resultIntent.putStringArrayListExtra("PHOTOS", ArrayList(photoUris))
        resultIntent.putStringArrayListExtra("STATS", ArrayList(statTypeNames))

        coverPhotoUri?.let {
            resultIntent.putExtra("COVER_URI", it)
        }

        // REMOVE_PHOTO is written only when the flag is true, so a false flag leaves the key
        // absent.
        if (removeAll) {
            resultIntent.putExtra("REMOVE_PHOTO", true)
        }

        return resultIntent
    }
}
