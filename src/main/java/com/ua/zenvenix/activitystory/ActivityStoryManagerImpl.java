package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.SaveRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;

import java.util.concurrent.ExecutorService;

/**
 * Stories through the generic fetch, page fetch, patch and delete of AbstractManager. A privacy
 * change patches a copy of the story whose object carries the new privacy.
 */
public class ActivityStoryManagerImpl extends AbstractManager<ActivityStory> implements ActivityStoryManager {

    private final Gson gson = GsonFactory.newActivityStoryInstance();

    public ActivityStoryManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<ActivityStory> diskCache,
                                    EntityService<ActivityStory> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public ActivityStory fetchActivityStory(EntityRef<ActivityStory> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchActivityStory(EntityRef<ActivityStory> ref, FetchCallback<ActivityStory> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<ActivityStory> fetchActivityStoryList(EntityListRef<ActivityStory> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchActivityStoryList(EntityListRef<ActivityStory> ref, FetchCallback<EntityList<ActivityStory>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public ActivityStory updateStoryPrivacy(ActivityStory story, Privacy.Level level) throws UaException {
        ActivityStoryImpl changed = gson.fromJson(gson.toJson(story, story.getClass()), ActivityStoryImpl.class);
        if (changed.object instanceof ActivityStoryObjectImpl) {
            ((ActivityStoryObjectImpl) changed.object).setPrivacy(PrivacyHelper.getPrivacy(level));
        }
        return patch(changed, story.getRef());
    }

    @Override
    public Request updateStoryPrivacy(final ActivityStory story, final Privacy.Level level, SaveCallback<ActivityStory> callback) {
        final SaveRequest<ActivityStory> request = new SaveRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(updateStoryPrivacy(story, level), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public void deleteStory(EntityRef<ActivityStory> ref) throws UaException {
        delete(ref);
    }

    @Override
    public Request deleteStory(EntityRef<ActivityStory> ref, DeleteCallback<EntityRef<ActivityStory>> callback) {
        return delete(ref, callback);
    }
}
