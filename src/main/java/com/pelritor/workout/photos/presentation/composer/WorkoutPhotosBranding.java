package com.pelritor.workout.photos.presentation.composer;

/**
 * Host-provided branding for the photo picker UI: a section label and a brand icon.
 */
public interface WorkoutPhotosBranding {

    /**
     * Uppercase app name used as the section label.
     */
    String getAppNameUpperCase();

    /**
     * Drawable resource id of the brand icon.
     */
    int getBrandIconRes();
}
