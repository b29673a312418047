package com.pelritor.workout.photos.presentation.bridge;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Analytics events of the photo viewer, provided by the host.
 */
public interface PhotoViewerAnalytics {

    /**
     * Indexes are positions in the viewer before and after the swipe.
     */
    void trackSwipe(int fromIndex, int toIndex, String photoId);

    void trackLike(ActivityStory story);

    /**
     * Unlike tracking gets only the story id, unlike trackLike which gets the whole story.
     */
    void trackUnlike(String storyId);

    void trackComment(ActivityStory story);

    void trackShareTapped(ActivityStory story);

    void trackPhotoDeleted();

    void trackPhotoViewerDismissed();
}
