package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.model.PhotoSelection;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Pure, synchronous selection transformation: removes the photo at [index] from
 * [current], or returns [current] unchanged for an out-of-range index.
 *
 * The cover is kept if it is still among the remaining photos; otherwise it
 * falls back to the first remaining photo, or null when none remain.
 */
public final class RemovePhotoFromSelectionUseCase {
    
    @Inject
    public RemovePhotoFromSelectionUseCase() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PhotoSelection invoke(@org.jetbrains.annotations.NotNull()
    PhotoSelection current, int index) {
        // Negative or too-large indices return the same instance, not a copy.
        if (index >= 0 && index < current.getUris().size()) {
            // A copy, so the list inside current is never mutated.
            List<String> remaining = CollectionsKt.toMutableList(current.getUris());
            // index is an int, so this removes by position, not by value.
            remaining.remove(index);
            // Example: [a, b, c] with cover b at index 1 gives [a, c] with cover a. An empty
            // result gives a null cover.
            return current.copy(remaining,
                    CollectionsKt.contains(remaining, current.getCoverUri()) ? current.getCoverUri()
                    : CollectionsKt.firstOrNull(remaining));
        }
        return current;
    }
}
