package com.pelritor.workout.photos.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Pure, stateless helpers for computing photo ordering deltas in the composer domain.
 *
 * <p>All functions operate on lists of attachment-ID strings and are referentially
 * transparent — the same inputs always produce the same output.
 */
public final class PhotoAttachmentOrdering {

    public static final PhotoAttachmentOrdering INSTANCE = new PhotoAttachmentOrdering();

    private PhotoAttachmentOrdering() {}

    /**
     * Returns the committed order: the subset of [orderedIds] whose IDs are present in [attachmentIds],
     * de-duplicated and in [orderedIds] order.
     */
    public List<String> computeCommittedOrder(List<String> attachmentIds, List<String> orderedIds) {
        // A set makes each membership test constant time; duplicates in attachmentIds do not
        // matter here.
        Set<String> attachmentSet = CollectionsKt.toSet(attachmentIds);
        List<String> result = new ArrayList<>();
        for (String id : orderedIds) {
            if (attachmentSet.contains(id)) {
                result.add(id);
            }
        }
        // Duplicates in orderedIds are dropped and the first occurrence is kept. For orderedIds
        // [b,a,b,x] and attachmentIds [a,b,c], the result is [b,a].
        return CollectionsKt.distinct(result);
    }

    /**
     * Returns the target order: committed (from [orderedIds]) plus any IDs in [attachmentIds]
     * that are not yet in the committed order, appended in their original [attachmentIds] order.
     */
    public List<String> computeTargetOrder(List<String> attachmentIds, List<String> orderedIds) {
        // Continuing that example, committed is [b,a], c is appended, and the target is [b,a,c].
        // If orderedIds is empty, the target is attachmentIds itself.
        List<String> committed = computeCommittedOrder(attachmentIds, orderedIds);
        Set<String> committedSet = CollectionsKt.toSet(committed);
        List<String> missingIds = new ArrayList<>();
        // Missing ids are not de-duplicated, so a duplicate absent id in attachmentIds appears
        // twice in the target.
        for (String id : attachmentIds) {
            if (!committedSet.contains(id)) missingIds.add(id);
        }
        return CollectionsKt.plus(committed, missingIds);
    }
}
