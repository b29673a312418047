package com.pelritor.activityfeed.domain.policy

import javax.inject.Inject
import unnamed.FeedStory
import unnamed.FeedVisibility
import unnamed.visibilityOf

public class FeedPageRules @Inject constructor() {
    public companion object {
        /**
         * One-pass filter and dedup. Drops [FeedVisibility.HIDDEN] stories, keeps only the first
         * [FeedVisibility.PROMPT] or [FeedVisibility.PRAISE_ANOMALY] story, and drops stories whose
         * id is in [deletedIds] or repeats the id of an earlier story.
         */
        public fun selectVisibleStories(
            stories: List<FeedStory>,
            deletedIds: Set<String>,
        ): List<FeedStory> {
            val visible = stories.filterNot { it.visibilityOf == FeedVisibility.HIDDEN }
            // Only the first PROMPT or PRAISE_ANOMALY story passes, so at most one of the two
            // kinds reaches the page even when both appear.
            var keptCelebration = false
            val deduped = visible.filter { story ->
                when (story.visibilityOf) {
                    FeedVisibility.PROMPT, FeedVisibility.PRAISE_ANOMALY -> {
                        if (keptCelebration) false else { keptCelebration = true; true }
                    }
                    else -> true
                }
            }
            // The copy is a mutable set, so add() returns false for deleted ids and for ids
            // already seen, dropping both in one pass. Stories with a null id are always kept.
            val ids = deletedIds.toHashSet()
            return deduped.filter { story -> story.id?.let { ids.add(it) } ?: true }
        }
    }
}
