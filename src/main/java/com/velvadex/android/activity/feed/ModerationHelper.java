package com.velvadex.android.activity.feed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the stories and comments the user reported, by id, so the screens hide them from then
 * on. A null id is never remembered.
 */
public class ModerationHelper {

    private final Set<String> reportedStories = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> reportedComments = Collections.synchronizedSet(new HashSet<>());

    public ModerationHelper() {
    }

    public void addStory(String storyId) {
        if (storyId != null) {
            reportedStories.add(storyId);
        }
    }

    public boolean containsStory(String storyId) {
        return storyId != null && reportedStories.contains(storyId);
    }

    public void addComment(String commentId) {
        if (commentId != null) {
            reportedComments.add(commentId);
        }
    }

    public boolean containsComment(String commentId) {
        return commentId != null && reportedComments.contains(commentId);
    }
}
