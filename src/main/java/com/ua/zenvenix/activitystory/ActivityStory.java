package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.Source;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;

import java.util.Date;

/**
 * One story of a feed: an actor (a user, page or group) did something (the verb) to an object
 * (a workout, status, comment...), with its likes and comments.
 */
public interface ActivityStory extends Entity<EntityRef<ActivityStory>> {

    String getId();

    ActivityStoryActor getActor();

    ActivityStoryVerb getVerb();

    ActivityStoryObject getObject();

    Date getPublished();

    int getLikeCount();

    boolean isLikedByCurrentUser();

    int getCommentCount();

    int getRepostCount();

    /** The story's likes, with the latest likers; null when the server sent none. */
    ActivityStoryReplySummary getLikesSummary();

    /** The story's comments, with the latest comments; null when the server sent none. */
    ActivityStoryReplySummary getCommentsSummary();

    int getAttachmentCount();

    /** The story's attachment at index, in the order the server lists them. */
    Attachment getAttachment(int index) throws IndexOutOfBoundsException;

    /**
     * The first page of the story's comments (comment stories that reply to it), under the
     * story's own path; later pages follow the list's next link.
     */
    default EntityListRef<ActivityStory> getCommmentsRef() {
        return getId() == null ? null : new ActivityStoryListRef("/v7.0/activity_story/" + getId() + "/comments/");
    }

    /** The story's likes (like stories that reply to it), under the story's own path; null without an id. */
    default ActivityStoryListRef getLikesRef() {
        return getId() == null ? null : new ActivityStoryListRef("/v7.0/activity_story/" + getId() + "/likes/");
    }

    /** The site or app that posted the story, or null when it was posted here. */
    Source getSource();

    /** The story's text as the server words it (a challenge story's title). */
    String getTemplate();

    /** Drops the attachment at index from this copy of the story. */
    void removeAttachment(int index) throws IndexOutOfBoundsException;
}
