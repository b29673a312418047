/*
 * Holds the string constants that screens set as Compose test tags and that UI tests look up,
 * grouped into root navigation, photo actions, the viewer, dialogs and stats. Tests match the
 * values exactly, so changing a value breaks every test that uses it, while renaming a constant
 * does not. The three prefix constants are incomplete tags: each caller appends its own suffix to
 * make a per-item tag, and a test must build the same full string to find it.
 */
package com.pelritor.workout.photos.presentation.testtags;

/**
 * `testTag` identifiers for the workout-photos screens. UI tests match
 * these strings exactly.
 */
public final class WorkoutPhotosTestTags {
    /**
     * Compose stability flag for this class, set to zero.
     */
    public static final int $stable = 0;
    /**
     * Single instance; the constants are static, so callers can read them without going through
     * it.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.pelritor.workout.photos.presentation.testtags.WorkoutPhotosTestTags INSTANCE = new WorkoutPhotosTestTags();
    
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private WorkoutPhotosTestTags() {
        super();
    }
    
    /**
     * Root-screen back button.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ROOT_BUTTON_BACK = "photos_button_back";
    
    /**
     * Root-screen tabs.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ROOT_TAB_STATS = "photos_tab_stats";
    
    /**
     * Tag for the photos tab, the counterpart of ROOT_TAB_STATS.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ROOT_TAB_PHOTOS = "photos_tab_photos";
    
    /**
     * Add-photo button.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTOS_BUTTON_ADD = "photos_button_add";
    
    /**
     * Export button.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTOS_BUTTON_EXPORT = "photos_button_export";
    
    /**
     * Make-Cover button.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTOS_BUTTON_MAKE_COVER = "photos_button_make_cover";
    
    /**
     * Remove-photo button.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTOS_BUTTON_REMOVE = "photos_button_remove";
    
    /**
     * Prefix for thumbnail tags.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTOS_THUMB_PREFIX = "photos_thumb_";
    
    /**
     * Photo viewer image.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHOTO_VIEWER_IMAGE = "photo_viewer_image";
    
    /**
     * Remove-confirm dialog actions.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DIALOG_REMOVE_YES = "photos_dialog_remove_yes";
    
    /**
     * Tag for declining the remove-confirm dialog, the counterpart of DIALOG_REMOVE_YES.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DIALOG_REMOVE_NO = "photos_dialog_remove_no";
    
    /**
     * Source picker dialog.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DIALOG_ADD_CAMERA = "photos_dialog_addphotos_camera";
    
    /**
     * Like the camera tag, this value uses the addphotos segment rather than the add segment of
     * the constant name, so tests must spell it that way.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String DIALOG_ADD_GALLERY = "photos_dialog_addphotos_gallery";
    
    /**
     * Prefix for Stats-tab slot tags.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String STATS_COMPOSER_SLOT_PREFIX = "photos_stat_slot_";
    
    /**
     * Prefix for Stats-tab available-stat tags.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String STATS_AVAILABLE_PREFIX = "photos_stat_available_";
}
