package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.privacy.Privacy;

/**
 * Fetches stories and feeds, changes who may see a story, deletes stories, and likes and comments
 * on them. A like or comment is itself a story (verb "like" or "comment") whose target is the
 * story replied to; it is made as the signed-in user unless an actor is given.
 */
public interface ActivityStoryManager {

    ActivityStory fetchActivityStory(EntityRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStory(EntityRef<ActivityStory> ref, FetchCallback<ActivityStory> callback);

    EntityList<ActivityStory> fetchActivityStoryList(EntityListRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStoryList(EntityListRef<ActivityStory> ref, FetchCallback<EntityList<ActivityStory>> callback);

    /** Sends the story's object with the new privacy; the answer is the story as changed. */
    ActivityStory updateStoryPrivacy(ActivityStory story, Privacy.Level level) throws UaException;

    Request updateStoryPrivacy(ActivityStory story, Privacy.Level level, SaveCallback<ActivityStory> callback);

    /** Sends the story's fields to the story at ref; the answer is the story as changed. */
    ActivityStory patchActivityStory(ActivityStory story, EntityRef<ActivityStory> ref) throws UaException;

    Request patchActivityStory(ActivityStory story, EntityRef<ActivityStory> ref, CreateCallback<ActivityStory> callback);

    /** Likes the story at ref; the answer is the like story the server made. */
    ActivityStory createLike(EntityRef<ActivityStory> ref, ActivityStoryActorRef actor) throws UaException;

    Request createLike(EntityRef<ActivityStory> ref, ActivityStoryActorRef actor, CreateCallback<ActivityStory> callback);

    /** Comments text on the story at ref; the answer is the comment story the server made. */
    ActivityStory createComment(String text, EntityRef<ActivityStory> ref, ActivityStoryActorRef actor) throws UaException;

    Request createComment(String text, EntityRef<ActivityStory> ref, ActivityStoryActorRef actor, CreateCallback<ActivityStory> callback);

    /**
     * Takes back the signed-in user's like of the story: deletes the user's like story found in
     * the story's likes summary. The answer is the reference of the deleted like.
     */
    EntityRef<ActivityStory> deleteLike(ActivityStory story) throws UaException;

    Request deleteLike(ActivityStory story, DeleteCallback<EntityRef<ActivityStory>> callback);

    void deleteStory(EntityRef<ActivityStory> ref) throws UaException;

    Request deleteStory(EntityRef<ActivityStory> ref, DeleteCallback<EntityRef<ActivityStory>> callback);

    /** Creates the builder's status story (without its photos, which are uploaded onto it after). */
    ActivityStory createStatus(ActivityStoryBuilder builder) throws UaException;
}
