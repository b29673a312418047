package com.ua.zenvenix.activitystory;

import com.google.gson.Gson;
import com.ua.zenvenix.CreateCallback;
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
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.DeleteRequest;
import com.ua.zenvenix.concurrent.SaveRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;

import java.util.concurrent.ExecutorService;

/**
 * Stories through the generic fetch, page fetch, patch and delete of AbstractManager. A privacy
 * change patches a copy of the story whose object carries the new privacy. Likes and comments are
 * created as stories of their own (verb, target story, and for a comment its text); taking back a
 * like deletes the signed-in user's like, which the user manager names.
 */
public class ActivityStoryManagerImpl extends AbstractManager<ActivityStory> implements ActivityStoryManager {

    private final Gson gson = GsonFactory.newActivityStoryInstance();
    private final UserManager userManager;

    public ActivityStoryManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<ActivityStory> diskCache,
                                    EntityService<ActivityStory> service, ExecutorService executor) {
        this(null, cacheSettings, memCache, diskCache, service, executor);
    }

    public ActivityStoryManagerImpl(UserManager userManager, CacheSettings cacheSettings, Cache memCache,
                                    DiskCache<ActivityStory> diskCache, EntityService<ActivityStory> service,
                                    ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.userManager = userManager;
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
    public ActivityStory patchActivityStory(ActivityStory story, EntityRef<ActivityStory> ref) throws UaException {
        return patch(story, ref);
    }

    @Override
    public Request patchActivityStory(ActivityStory story, EntityRef<ActivityStory> ref, CreateCallback<ActivityStory> callback) {
        return patch(story, ref, callback);
    }

    /** A like or comment on the story at ref, as the actor when one is given. */
    private static ActivityStoryImpl newReply(ActivityStoryVerb verb, EntityRef<ActivityStory> ref,
                                              ActivityStoryActorRef actor) throws UaException {
        if (ref == null || ref.getId() == null) {
            throw new UaException("A like or comment needs the story it replies to");
        }
        ActivityStoryImpl reply = new ActivityStoryImpl();
        reply.verb = verb;
        reply.target = new ActivityStoryImpl.Target(ActivityStoryImpl.Target.TYPE_ACTIVITY_STORY, ref.getId());
        if (actor != null) {
            ActivityStoryActorImpl replyActor = new ActivityStoryActorImpl();
            replyActor.type = actor.type;
            replyActor.id = actor.id;
            reply.actor = replyActor;
        }
        return reply;
    }

    @Override
    public ActivityStory createStatus(ActivityStoryBuilder builder) throws UaException {
        return create(builder.build());
    }

    @Override
    public ActivityStory createLike(EntityRef<ActivityStory> ref, ActivityStoryActorRef actor) throws UaException {
        return create(newReply(ActivityStoryVerb.LIKE, ref, actor));
    }

    @Override
    public Request createLike(final EntityRef<ActivityStory> ref, final ActivityStoryActorRef actor, CreateCallback<ActivityStory> callback) {
        final CreateRequest<ActivityStory> request = new CreateRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(createLike(ref, actor), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public ActivityStory createComment(String text, EntityRef<ActivityStory> ref, ActivityStoryActorRef actor) throws UaException {
        if (text == null || text.trim().isEmpty()) {
            throw new UaException("A comment needs text");
        }
        ActivityStoryImpl comment = newReply(ActivityStoryVerb.COMMENT, ref, actor);
        comment.object = new ActivityStoryCommentObjectImpl(text);
        return create(comment);
    }

    @Override
    public Request createComment(final String text, final EntityRef<ActivityStory> ref, final ActivityStoryActorRef actor,
                                 CreateCallback<ActivityStory> callback) {
        final CreateRequest<ActivityStory> request = new CreateRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(createComment(text, ref, actor), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        }));
        return request;
    }

    @Override
    public EntityRef<ActivityStory> deleteLike(ActivityStory story) throws UaException {
        ActivityStoryReplySummary likes = story == null ? null : story.getLikesSummary();
        if (likes == null || !likes.isReplied()) {
            throw new UaException("The story is not liked by the current user");
        }
        EntityRef<User> currentUserRef = userManager == null ? null : userManager.getCurrentUserRef();
        if (currentUserRef == null) {
            throw new UaException(UaException.Code.NOT_AUTHENTICATED, "No signed-in user");
        }
        for (ActivityStory like : likes.getItems()) {
            ActivityStoryActor actor = like.getActor();
            if (actor != null && actor.getType() == ActivityStoryActor.Type.USER
                    && currentUserRef.getId().equals(actor.getId()) && like.getRef() != null) {
                EntityRef<ActivityStory> likeRef = like.getRef();
                delete(likeRef);
                return likeRef;
            }
        }
        throw new UaException("The current user's like is not among the story's likes");
    }

    @Override
    public Request deleteLike(final ActivityStory story, DeleteCallback<EntityRef<ActivityStory>> callback) {
        final DeleteRequest<EntityRef<ActivityStory>> request = new DeleteRequest<>(callback);
        request.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(deleteLike(story), null);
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
