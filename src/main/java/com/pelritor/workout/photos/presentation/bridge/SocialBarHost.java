package com.pelritor.workout.photos.presentation.bridge;

import android.content.Context;
import android.view.View;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Host-provided social bar shown in the photo viewer.
 */
public interface SocialBarHost {

    /**
     * Builds the social bar view for the given story.
     */
    View createView(Context context, ActivityStory story, SocialBarCallbacks callbacksForParent);

    /**
     * Updates the story shown by a social bar view.
     */
    void updateStory(View view, ActivityStory story);

    /**
     * Acts on a view returned by createView.
     */
    void hideShareButton(View view);

    /**
     * Passes a back press to the social bar view.
     */
    boolean onBackPressed(View view);
}
