package com.ua.zenvenix.activitystory;

import java.util.List;

/**
 * The likes or the comments of a story: how many there are, whether the signed-in user is among
 * them, and the reply stories the server sent with the story (the latest ones, not all of them).
 */
public interface ActivityStoryReplySummary {

    int getTotalCount();

    void setTotalCount(int totalCount);

    /** True when the signed-in user has replied (liked or commented). */
    boolean isReplied();

    List<ActivityStory> getItems();

    /** Adds a reply to the items, as the newest one. */
    void addStory(ActivityStory story);

    /** Removes the reply with the same id from the items. */
    void removeStory(ActivityStory story);
}
