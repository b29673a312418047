package com.pelritor.workout.photos.presentation.bridge;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Opens the host's share UI for an activity story.
 */
public interface PhotoShareLauncher {

    /**
     * The selected photo id is passed with the story so the share UI can target that photo.
     */
    void launch(ActivityStory story, String selectedPhotoId);
}
