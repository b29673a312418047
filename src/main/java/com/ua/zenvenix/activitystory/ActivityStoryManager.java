package com.ua.zenvenix.activitystory;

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
 * Fetches stories and feeds, changes who may see a story, and deletes stories.
 */
public interface ActivityStoryManager {

    ActivityStory fetchActivityStory(EntityRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStory(EntityRef<ActivityStory> ref, FetchCallback<ActivityStory> callback);

    EntityList<ActivityStory> fetchActivityStoryList(EntityListRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStoryList(EntityListRef<ActivityStory> ref, FetchCallback<EntityList<ActivityStory>> callback);

    /** Sends the story's object with the new privacy; the answer is the story as changed. */
    ActivityStory updateStoryPrivacy(ActivityStory story, Privacy.Level level) throws UaException;

    Request updateStoryPrivacy(ActivityStory story, Privacy.Level level, SaveCallback<ActivityStory> callback);

    void deleteStory(EntityRef<ActivityStory> ref) throws UaException;

    Request deleteStory(EntityRef<ActivityStory> ref, DeleteCallback<EntityRef<ActivityStory>> callback);
}
