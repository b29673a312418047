/*
 * Holds the log tag and a helper that counts the Photo pages in a Ready share state.
 */
package com.pelritor.workout.share.presentation.viewmodel;

import com.pelritor.workout.share.domain.model.ShareImagePage;
import com.pelritor.workout.share.presentation.state.WorkoutShareUiState;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Top-level declarations of {@link WorkoutShareViewModel}.
 */
public final class WorkoutShareViewModelKt {
    private static final String TAG = "WorkoutShareVM";

    /** Counts the photo pages of the ready state. */
    static final int imageCount(WorkoutShareUiState.Ready ready) {
        List<ShareImagePage> pages = ready.getPages();
        int count = 0;
        // An empty page list returns 0 at once. For two Photo pages and one other page, the loop
        // below returns 2.
        if (pages != null && pages.isEmpty()) {
            return 0;
        }
        Iterator<ShareImagePage> iterator = pages.iterator();
        while (iterator.hasNext()) {
            // The pre-increment runs only for Photo pages; a count that wraps past
            // Integer.MAX_VALUE to a negative value raises the Kotlin overflow error.
            if (iterator.next() instanceof ShareImagePage.Photo && ++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }
}
