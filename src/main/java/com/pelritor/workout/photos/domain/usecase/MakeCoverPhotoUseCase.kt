package com.pelritor.workout.photos.domain.usecase

import com.pelritor.workout.photos.domain.model.PhotoSelection
import javax.inject.Inject

/**
 * Pure immutable-state transition: marks [photoUri] as the cover photo.
 *
 * **Behaviour:**
 * - If [photoUri] is in [selection].uris, returns a new PhotoSelection where
 *   coverUri = photoUri and uris is reordered with [photoUri] at index 0
 *   (existing order preserved for the rest).
 * - If [photoUri] is NOT in [selection].uris, returns the selection unchanged.
 *
 * The function does NOT call the SDK — persistence is the caller's responsibility.
 */
class MakeCoverPhotoUseCase @Inject constructor() {

    /**
     * Pure transition: same input always gives same output, and the passed selection is never
     * mutated.
     */
    operator fun invoke(selection: PhotoSelection, photoUri: String): PhotoSelection {
        if (photoUri !in selection.uris) return selection
        // Filter drops every copy of photoUri, so duplicates collapse into one leading entry.
        // Example: [a, b, c] with c gives [c, a, b].
        val reordered = listOf(photoUri) + selection.uris.filter { it != photoUri }
        return selection.copy(uris = reordered, coverUri = photoUri)
    }
}
