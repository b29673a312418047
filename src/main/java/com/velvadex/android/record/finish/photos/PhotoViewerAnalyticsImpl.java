/*
 * Turns photo-viewer interactions into analytics calls on one shared manager. Each method makes
 * exactly one manager call and returns nothing, and no state besides the manager reference is
 * kept, so the methods can be called in any order.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.WorkoutPrivacyAnalytics;
import com.pelritor.workout.photos.presentation.bridge.PhotoViewerAnalytics;
import com.ua.zenvenix.activitystory.ActivityStory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Production [PhotoViewerAnalytics] that delegates to [AnalyticsManager].
 *
 * Wraps each call with the correct generic helper:
 *  - social actions (like/comment) → `sendSocialAnalytics(story, event, source)`,
 *  - screen / UX events → `trackGenericEvent(EventCategory.WORKOUT, …)`.
 */
@Singleton
public final class PhotoViewerAnalyticsImpl implements PhotoViewerAnalytics {
    public static final int $stable = 8;

    private final AnalyticsManager analytics;

    @Inject
    public PhotoViewerAnalyticsImpl(AnalyticsManager analytics) {
        this.analytics = analytics;
    }

    @Override
    public void trackSwipe(int position, int totalPhotos, String workoutId) {
        // The property map carries the total count under the key photos, e.g. a set of 5 photos
        // produces {photos=5}.
        Map<String, Object> props = MapsKt.mapOf(TuplesKt.<String, Object>to("photos", totalPhotos));
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.WORKOUT,
            "photo_swiped",
            workoutId == null ? "not_available" : workoutId,
            props
        );
    }

    @Override
    public void trackPhotoViewerDismissed() {
        // The three-argument form passes null where trackSwipe passes the workout id, so this
        // event has no label and no properties.
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.WORKOUT,
            "photo_viewer_dismissed",
            null
        );
    }

    @Override
    public void trackPhotoDeleted() {
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.WORKOUT,
            "photo_deleted",
            null
        );
    }

    @Override
    public void trackUnlike(String storyId) {
        // Fires "unlike" / WORKOUT with the story id as the event label.
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.WORKOUT,
            "unlike",
            storyId
        );
    }

    @Override
    public void trackLike(ActivityStory story) {
        // The whole story is passed rather than an id, so the manager reads the story fields
        // itself; the fixed source photo_viewer marks where the action happened.
        analytics.sendSocialAnalytics(
            story,
            "photo_liked",
            "photo_viewer"
        );
    }

    @Override
    public void trackComment(ActivityStory story) {
        analytics.sendSocialAnalytics(
            story,
            "photo_commented",
            "photo_viewer"
        );
    }

    @Override
    public void trackShareTapped(ActivityStory story) {
        // The story is first reduced to a privacy value by WorkoutPrivacyAnalytics.of; only that
        // value and the source reach the tracker.
        analytics.trackShareTapped(
            "photo_viewer",
            WorkoutPrivacyAnalytics.INSTANCE.of(story)
        );
    }
}
