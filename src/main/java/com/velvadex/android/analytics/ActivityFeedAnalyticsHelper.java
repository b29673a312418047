/*
 * Builds property maps that describe feed stories, workouts, feed refreshes and taps, post
 * deletions, privacy changes and reports, then passes each map with an event name to the injected
 * analytics manager's trackGenericEvent. Story events share generateStoryAttributes, which
 * combines current-user fields from the user manager with the story's ids, counts, age and feed
 * position; trackReportStory and Model.send both build on it. Workout events take their source,
 * activity type, first- or third-person view and privacy from a Workout, fetching it first when
 * only a reference is given. Dependencies are set by field injection after construction, so
 * methods that read them must not run before injection has filled them.
 */
package com.velvadex.android.analytics;

import android.text.TextUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ActivityFeedAnalyticsHelper {
    /**
     * These are the property names sent with each event; renaming one changes that property name
     * in every event that uses it.
     */
    private static final String COUNT_PHOTOS = "count_photos";
    private static final String COUNT_VIDEOS = "count_videos";
    private static final String UACF_USER_ID = "uacf_user_id";
    private static final String USER_ID = "user_id";
    private static final String TIMEZONE = "timezone";
    private static final String ACTOR_ID = "actor_id";
    private static final String ACTOR_TYPE = "actor_type";
    private static final String STORY_ID = "story_id";
    private static final String STORY_IS_COMMENT = "story_is_comment";
    private static final String SCREEN_NAME = "screen_name";
    private static final String FEED_ID = "feed_id";
    private static final String FEED_TYPE = "feed_type";
    private static final String TRACKING_ID = "tracking_id";
    private static final String STORY_POSITION_VIEW = "story_position_view";
    private static final String STORY_POSITION_RESPONSE = "story_position_response";
    private static final String COUNT_COMMENTS = "count_comments";
    private static final String COUNT_LIKES = "count_likes";
    private static final String COUNT_REPOSTS = "count_reposts";
    private static final String STORY_AGE = "story_age";
    private static final String FEED_VARIANT_ID = "feed_variant_id";
    private static final String TAG = "ActivityFeedAnalyticsHelper ";

    /**
     * Public feed-type values that callers pass as feedType; getScreenName maps exactly these four
     * to screen names, and COMMUNITY also adds the feed_id property.
     */
    public static final String FRIENDS = "friends";
    public static final String ME = "me";
    public static final String COMMUNITY = "community";
    public static final String DEEP_LINK = "deep_link";

    /**
     * Field injection fills these after the no-argument constructor runs, so they are null on an
     * instance built with new alone.
     */
    @Inject
    UserManager userManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    WorkoutManager workoutManager;

    @Inject
    public ActivityFeedAnalyticsHelper() {
    }

    /**
     * Returns the whole seconds since published as a string, truncated by integer division; for
     * example, a story published 90,500 ms ago gives "90". A null date gives "0".
     */
    private String getStoryAge(Date published) {
        if (published != null) {
            long now = new Date().getTime();
            long date = published.getTime();
            return String.valueOf((now - date) / 1000);
        } else {
            return String.valueOf(0);
        }
    }

    /**
     * Returns a mutable map that callers may extend before sending; a null story gives an empty
     * map without touching the user manager. The same position is written under both the response
     * key and the view key.
     */
    public Map<String, Object> generateStoryAttributes(ActivityStory activityStory, String trackingId, String variantId,
                                                       int position, String feedType) {
        Map<String, Object> props = new HashMap<>();

        if (activityStory == null) {
            return props;
        }

        // The three user fields come from the current user at call time, while the story's actor
        // fills the actor keys.
        props.put(TIMEZONE, userManager.getCurrentUser().getTimeZone());
        props.put(USER_ID, userManager.getCurrentUser().getId());
        props.put(UACF_USER_ID, userManager.getCurrentUser().getUacfId());
        props.put(STORY_ID, activityStory.getId());
        props.put(ACTOR_TYPE, activityStory.getActor().getType().toString());
        props.put(ACTOR_ID, activityStory.getActor().getId());
        props.put(TRACKING_ID, trackingId);
        props.put(FEED_VARIANT_ID, variantId);
        props.put(STORY_AGE, getStoryAge(activityStory.getPublished()));
        props.put(STORY_POSITION_RESPONSE, position);
        props.put(STORY_POSITION_VIEW, position);
        props.put(COUNT_LIKES, activityStory.getLikeCount());
        props.put(COUNT_COMMENTS, activityStory.getCommentCount());
        props.put(COUNT_REPOSTS, activityStory.getRepostCount());

        // Counts only PHOTO attachments, and count_photos is put at the end; for example,
        // attachments PHOTO, another type, PHOTO give 2.
        int photoCount = 0;

        for (int i = 0; i < activityStory.getAttachmentCount(); i++) {
            try {
                if (activityStory.getAttachment(i).getType() == Attachment.Type.PHOTO) {
                    photoCount += 1;
                }
            } catch (IndexOutOfBoundsException e) {
                // Do Nothing, a missing attachment is not counted
            }
        }

        props.put(FEED_TYPE, feedType);
        // The screen name is null when feedType is null or is not one of the four feed constants.
        props.put(SCREEN_NAME, getScreenName(feedType));

        // A null feedType with a known story id is reported as an error with a new UaException for
        // context, and the map is still returned; with a null id neither branch runs. Only the
        // exact "community" value adds feed_id 1.
        if (feedType == null && activityStory.getId() != null) {
            String storyId = activityStory.getId();
            MmfLogger.reportError(ActivityFeedAnalyticsHelper.class, "feedType is null in generateStoryAttributes. Activity Story ID - " + storyId, new UaException());
        } else if (feedType != null && feedType.equals(COMMUNITY)) {
            props.put(FEED_ID, 1);
        }

        props.put(COUNT_PHOTOS, photoCount);
        return props;
    }

    /**
     * ModelBuilder is an inner class, so it must be created through this helper, and the resulting
     * Model sends through this helper's analytics manager.
     */
    public ModelBuilder getBuilder() {
        return new ModelBuilder();
    }

    /**
     * Maps a feed-type constant to its screen name; for example, ME gives "me_feed". Unknown or
     * null input gives null.
     */
    public String getScreenName(String feedType) {
        String screen = null;
        if (feedType != null) {
            switch (feedType) {
                case FRIENDS:
                    screen = "friend_feed";
                    break;
                case ME:
                    screen = "me_feed";
                    break;
                case COMMUNITY:
                    screen = "community_feed";
                    break;
                case DEEP_LINK:
                    screen = "deep_link";
                    break;
            }
        }
        return screen;
    }

    /**
     * Sends one event named analyticName with screen, source, chiclets, activity type, view type
     * and privacy properties; a null workout is logged under the workout tag and nothing is sent.
     */
    public void sendWorkoutAnalytic(String analyticName, Workout workout, ActivityType type, String screenName) {
        if (workout == null) {
            String error = "Cannot send " + analyticName + " analytics for null workout";
            MmfLogger.error(ActivityFeedAnalyticsHelper.class, error, LogTags.WORKOUT);
            return;
        }

        List<WorkoutAttributionRef> workoutAttributionRefList = workout.getWorkoutAttributionRefList();

        Map<String, Object> props = new HashMap<>();
        props.put(SCREEN_NAME, screenName);
        props.put("workout_source", workoutAttributionHelper.getSourceString(workoutAttributionRefList, workout.getSourceName()));
        props.put("workout_chiclets", workoutAttributionHelper.getChicletsForWorkout(workout));

        String activityType;
        // With an explicit type, the group name for the type's id is preferred, and the type's own
        // name is used only when that group has no name. Without a type, the workout's activity
        // type id is looked up with no fallback, so activity_type may be null.
        if (type != null) {
            activityType = activityTypeManagerHelper.getActivityTypeGroupFromId(type.getRef().getId()).getName();
            if (activityType == null) {
                activityType = type.getName();
            }
        } else {
            activityType = activityTypeManagerHelper.getActivityTypeGroupFromId(workout.getActivityTypeRef().getId()).getName();
        }


        props.put("activity_type", activityType);

        String workoutOwnerId = null;
        String currentUserId = null;

        if (userManager.getCurrentUserRef() != null) {
            //noinspection ConstantConditions
            currentUserId = userManager.getCurrentUserRef().getId();
        }

        //noinspection ConstantConditions
        if (workout.getUserRef() != null) {
            //noinspection ConstantConditions
            workoutOwnerId = workout.getUserRef().getId();
        }

        // The view is first_person when the workout has no owner id or the owner matches the
        // current user; a viewer with no current user id who looks at a workout that has an owner
        // gets third_person.
        String viewType = "third_person";
        if (workoutOwnerId == null || TextUtils.equals(currentUserId, workoutOwnerId)) {
            viewType = "first_person";
        }
        props.put("view_type", viewType);

        props.put("workout_privacy", workout.getPrivacy().getLevel().getPrivacyLevelDescription());

        analyticsManager.trackGenericEvent(analyticName, props);
    }

    /**
     * Overload that lets the activity type come from the workout itself.
     */
    public void sendWorkoutAnalytic(String analyticName, Workout workout, String screenName) {
        sendWorkoutAnalytic(analyticName, workout, null, screenName);
    }

    /**
     * Fetches the workout asynchronously and sends the event from the callback, so the event fires
     * later or not at all; a fetch error is logged with the analytic name and no event is sent.
     * The parameters are final because the anonymous callback captures them.
     */
    public void sendWorkoutAnalyticFromRef(final String analyticName, WorkoutRef ref, final String screenName) {
        workoutManager.fetchWorkout(ref, true, new FetchCallback<Workout>() {
            @Override
            public void onFetched(Workout workout, UaException e) {
                if (e == null) {
                    sendWorkoutAnalytic(analyticName, workout, screenName);
                } else {
                    String error = "Could not fetch workout to send " + analyticName + " analytic";
                    MmfLogger.error(ActivityFeedAnalyticsHelper.class, error, e, LogTags.WORKOUT);
                }
            }
        });
    }

    /**
     * Only status and workout stories produce a post_deleted event; any other type, including
     * null, sends nothing.
     */
    public void trackDeletedStory(ActivityStoryObject.Type type, String screenName) {
        Map<String, Object> deletedProps = new HashMap<>();
        if (type == ActivityStoryObject.Type.STATUS || type == ActivityStoryObject.Type.WORKOUT) {
            deletedProps.put(SCREEN_NAME, screenName);
            if (type == ActivityStoryObject.Type.STATUS) {
                deletedProps.put("post_type", "status_post");
            } else {
                deletedProps.put("post_type", "workout_post");
            }
            analyticsManager.trackGenericEvent("post_deleted", deletedProps);
        }
    }

    /**
     * Carries only the tracking id, variant id and feed type, with no user or screen fields; the
     * map is filled in the instance initializer of an anonymous HashMap subclass.
     */
    public void trackFeedRefreshed(final String feedType, final String trackingId, final String variantId) {
        Map<String, Object> feedRefreshedEvent = new HashMap<String, Object>() {{
            put(TRACKING_ID, trackingId);
            put(FEED_VARIANT_ID, variantId);
            put(FEED_TYPE, feedType);
        }};
        analyticsManager.trackGenericEvent("feed_refreshed", feedRefreshedEvent);
    }

    /**
     * Sends feed_tapped with the same user fields as story events, plus screen name, feed type,
     * and tracking and variant ids; feed_id 1 is added only for the community feed. feedType is
     * dereferenced here, so it must not be null.
     */
    public void trackFeedTapped(String trackingId, String variantId, String feedType) {
        Map<String, Object> props = new HashMap<>();
        props.put(SCREEN_NAME, getScreenName(feedType));
        props.put(TIMEZONE, userManager.getCurrentUser().getTimeZone());
        props.put(USER_ID, userManager.getCurrentUser().getId());
        props.put(UACF_USER_ID, userManager.getCurrentUser().getUacfId());
        if (feedType.equals(COMMUNITY)) {
            props.put(FEED_ID, 1);
        }
        props.put(FEED_TYPE, feedType);
        props.put(TRACKING_ID, trackingId);
        props.put(FEED_VARIANT_ID, variantId);
        analyticsManager.trackGenericEvent("feed_tapped", props);
    }

    /**
     * Reports a story's new privacy: the level chosen, and whether it was a workout (activity) or
     * a status post whose privacy changed.
     */
    public void trackPrivacy(ActivityStory activityStory, Privacy.Level selectedPrivacy, boolean isActivityUpdate) {
        Map<String, Object> props = new HashMap<>();
        props.put("story_id", activityStory.getId());
        props.put("post_type", isActivityUpdate ? "workout_post" : "status_post");
        // The level is sent as its description text.
        props.put("privacy_setting", selectedPrivacy.getPrivacyLevelDescription());
        analyticsManager.trackGenericEvent("post_privacy_updated", props);
    }

    /**
     * Sends feed_story_flagged with the full story attributes plus whether a comment was flagged;
     * for a null story only story_is_comment is sent.
     */
    public void trackReportStory(ActivityStory activityStory, boolean isComment, String trackingId, String variantId,
                                 int position, String feedType) {
        Map<String, Object> props = generateStoryAttributes(activityStory, trackingId, variantId, position, feedType);
        props.put(STORY_IS_COMMENT, isComment);
        analyticsManager.trackGenericEvent("feed_story_flagged", props);
    }

    /**
     * Helper classes for constructing event metadata around the event in question
     */
    public class Model {
        /**
         * These values are copied from a ModelBuilder; send turns the story and feed fields into
         * story attributes and uses action as the event name.
         */
        ActivityStory activityStory;
        String trackingId;
        String feedVariantId;
        int feedPosition;
        String feedType;
        AnalyticsManager.EventCategory category;
        String action;
        String label;
        String viewClass;
        long viewDuration;
        long viewDurationFullScreen;

        /**
         * Copies each builder field at construction, so later setter calls on the builder do not
         * change this model; the builder's fullScreenViewDuration goes into
         * viewDurationFullScreen.
         */
        public Model(ModelBuilder builder) {
            this.activityStory = builder.activityStory;
            this.trackingId = builder.trackingId;
            this.feedVariantId = builder.feedVariantId;
            this.feedPosition = builder.feedPosition;
            this.feedType = builder.feedType;
            this.viewDuration = builder.viewDuration;
            this.viewDurationFullScreen = builder.fullScreenViewDuration;
            this.category = builder.category;
            this.action = builder.action;
            this.label = builder.label;
            this.viewClass = builder.viewClass;
        }

        /**
         * Sends an event named by action with the map from generateStoryAttributes; with no story
         * set, the event carries an empty map.
         */
        public void send() {
            Map<String, Object> props = generateStoryAttributes(activityStory, trackingId, feedVariantId, feedPosition, feedType);
            analyticsManager.trackGenericEvent(action, props);
        }
    }

    /**
     * Each setter stores its values and returns this for chaining, and fields never set stay null
     * or zero when build runs.
     */
    public class ModelBuilder {
        ActivityStory activityStory;
        String trackingId;
        String feedVariantId;
        int feedPosition;
        String feedType;
        long viewDuration;
        long fullScreenViewDuration;
        AnalyticsManager.EventCategory category;
        String action;
        String label;
        String viewClass;

        public ModelBuilder() {
        }

        public Model build() {
            return new Model(this);
        }

        public ModelBuilder setActivityStory(ActivityStory activityStory) {
            this.activityStory = activityStory;
            return this;
        }

        /**
         * Sets feed type and position together, the two values generateStoryAttributes uses for
         * the screen name, feed_id and position keys.
         */
        public ModelBuilder setFeedProperties(String feedType, int feedPosition) {
            this.feedType = feedType;
            this.feedPosition = feedPosition;
            return this;
        }

        public ModelBuilder setFeedVariantId(String feedVariantId) {
            this.feedVariantId = feedVariantId;
            return this;
        }

        public ModelBuilder setTrackingId(String trackingId) {
            this.trackingId = trackingId;
            return this;
        }

        /**
         * The action becomes the event name when the built model is sent.
         */
        public ModelBuilder setEventProperties(AnalyticsManager.EventCategory category,
                                               String action,
                                               String label,
                                               String viewClass) {
            this.category = category;
            this.action = action;
            this.label = label;
            this.viewClass = viewClass;
            return this;
        }
    }
}
