/*
 * Defines the user actions the photo flow reacts to: camera screen actions, crop screen actions
 * and permission results. CameraAction and CropImageAction each attach a payload to one of their
 * constants through an invoke method that stores the value on that constant and returns it. The
 * payload therefore lives as shared state on the enum singleton, and each later invoke replaces
 * it. Any constant can serve as the receiver of invoke, but the returned constant is always the
 * same one.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * This file contains "Actions" fired by the user as a result of UI interaction.
 */
public interface PhotoFlowActions {
    // These events represent the user actions on the TakePhotoScreen
  public enum CameraAction {
      REQUEST_PERMISSIONS,
      FLIP_CAMERA,
      FLASH_CHANGED,
      TAP_TO_FOCUS,
      CLOSE_PRESSED,
      TAKE_PICTURE,
      OPEN_GALLERY;

    /**
     * Built once from values() when the enum class initializes, so getEntries returns the same
     * list, in declaration order, on every call.
     */
    private static final EnumEntries<CameraAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraAction> getEntries() {
        return $ENTRIES;
    }

    // Returns the shared TAP_TO_FOCUS constant carrying the tapped point
    public final CameraAction invoke(int x, int y) {
        // Because TAP_TO_FOCUS is a single instance, this overwrites the point from any earlier
        // tap.
        TAP_TO_FOCUS.setTapToFocusPoint(new Pair<>(x, y));
        return TAP_TO_FOCUS;
    }

    /**
     * Stays null on every constant other than TAP_TO_FOCUS unless setTapToFocusPoint is called on
     * it directly.
     */
    private Pair<Integer,Integer> tapToFocusPoint;

    public final Pair<Integer, Integer> getTapToFocusPoint() {
        return tapToFocusPoint;
    }

    public final void setTapToFocusPoint(Pair<Integer, Integer> tapToFocusPoint) {
        this.tapToFocusPoint = tapToFocusPoint;
    }
  }

  public enum CropImageAction {
      USE_IMAGE,
      UNDO,
      CROPPED_IMAGE_CREATED;

    private static final EnumEntries<CropImageAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CropImageAction> getEntries() {
        return $ENTRIES;
    }

    // Returns the shared CROPPED_IMAGE_CREATED constant carrying the cropped bitmap
    public final CropImageAction invoke(Bitmap croppedImageBitmap){
        CROPPED_IMAGE_CREATED.setCroppedImageBitmap(croppedImageBitmap);
        return CROPPED_IMAGE_CREATED;
    }
    /**
     * Only CROPPED_IMAGE_CREATED gets this through invoke; the stored Bitmap reference is the one
     * passed in.
     */
    private Bitmap croppedImageBitmap;

    public final Bitmap getCroppedImageBitmap() {
        return croppedImageBitmap;
    }

    public final void setCroppedImageBitmap(Bitmap croppedImageBitmap) {
        this.croppedImageBitmap = croppedImageBitmap;
    }
  }

  /**
   * Carries no payload, unlike the two enums above.
   */
  public enum NavigationAction {
      PERMISSIONS_GRANTED,
      PERMISSIONS_DENIED;

    private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavigationAction> getEntries() {
        return $ENTRIES;
    }
  }

}
