/*
 * Decides how many candidate photo URIs fit into a selection and reports the outcome. invoke first
 * drops blank URIs, URIs already in the selection and repeats. It then keeps as many as the free
 * slots allow, in input order, and appends them after the existing URIs. It returns NoneAdded,
 * PartiallyAdded with the overflow count, or Added.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.model.PhotoAddResult;
import com.pelritor.workout.photos.domain.model.PhotoSelection;
import com.pelritor.workout.photos.domain.service.PhotoSlotConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Decides whether candidate photo URIs can be added to a [PhotoSelection] under the
 * configured cap, and if so, builds the resulting selection.
 */
public final class EvaluatePhotoAddUseCase {
    /**
     * Supplies the photo cap, which is read again on every invoke rather than cached.
     */
    private final PhotoSlotConfig slotConfig;
    
    @Inject
    public EvaluatePhotoAddUseCase(@org.jetbrains.annotations.NotNull()
    PhotoSlotConfig slotConfig) {
        super();
        this.slotConfig = slotConfig;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PhotoAddResult invoke(@org.jetbrains.annotations.NotNull()
    PhotoSelection current, @org.jetbrains.annotations.NotNull()
    List<String> candidateUris) {
        if (candidateUris.isEmpty()) {
            return PhotoAddResult.NoneAdded.INSTANCE;
        }
        // Clamped at zero so a selection that is already over the cap yields 0 rather than a
        // negative take count; for example, a cap of 10 with 12 photos gives 0.
        int freeSlots = RangesKt.coerceAtLeast(slotConfig.getMaxAllowedPhotos() - current.getSize(), 0);
        if (freeSlots <= 0) {
            return PhotoAddResult.NoneAdded.INSTANCE;
        }
        List<String> nonBlankUris = new ArrayList<>();
        Iterator<String> iterator = candidateUris.iterator();
        while (iterator.hasNext()) {
            String uri = iterator.next();
            if (!StringsKt.isBlank(uri)) {
                nonBlankUris.add(uri);
            }
        }
        // Skip URIs that are already part of the selection
        Collection<String> newUris = new ArrayList<>();
        Iterator<String> nonBlankIterator = nonBlankUris.iterator();
        while (nonBlankIterator.hasNext()) {
            String uri = nonBlankIterator.next();
            if (!current.getUris().contains(uri)) {
                newUris.add(uri);
            }
        }
        // distinct keeps first occurrences in their original order; for example, current [b] with
        // candidates [a, " ", b, a, c] gives [a, c] here.
        List<String> distinctUris = CollectionsKt.distinct(newUris);
        if (distinctUris.isEmpty()) {
            return PhotoAddResult.NoneAdded.INSTANCE;
        }
        // With 1 free slot, [a, c] becomes [a], and the branch below reports PartiallyAdded with 1
        // left out.
        List<String> accepted = CollectionsKt.take(distinctUris, freeSlots);
        if (accepted.isEmpty()) {
            return PhotoAddResult.NoneAdded.INSTANCE;
        }
        List<String> mergedUris = CollectionsKt.plus(current.getUris(), accepted);
        String coverUri = current.getCoverUri();
        // An existing cover is kept; only a selection with no cover takes the first accepted URI
        // as its cover.
        PhotoSelection updated = current.copy(mergedUris,
                coverUri == null ? CollectionsKt.firstOrNull(accepted) : coverUri);
        if (accepted.size() < distinctUris.size()) {
            return new PhotoAddResult.PartiallyAdded(updated, accepted, distinctUris.size() - accepted.size());
        }
        return new PhotoAddResult.Added(updated, accepted);
    }
}
