/*
 * Defines the events the photo flow sends to its screens: camera events, a crop request and
 * navigation events. NavigationEvent carries payloads. Invoke with a String array stores the
 * permissions on REQUEST_PERMISSIONS, and invoke with a boolean stores the animation flag on
 * DISPLAY_TAKE_PHOTO. Each invoke returns that constant, so the values live on the shared
 * singletons and the next invoke replaces them.
 */
package io.uacf.thumbprint.ui.internal.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PhotoFlowEvents {
  public enum CameraEvent {
      PERMISSIONS_GRANTED,
      CAPTURE_PICTURE;

    private static final EnumEntries<CameraEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraEvent> getEntries() {
        return $ENTRIES;
    }
  }

  public enum CropImageEvent {
      CREATE_CROPPED_IMAGE;

    private static final EnumEntries<CropImageEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CropImageEvent> getEntries() {
        return $ENTRIES;
    }
  }

  public enum NavigationEvent {
      REQUEST_PERMISSIONS,
      DISPLAY_EDIT_IMAGE,
      DISPLAY_TAKE_PHOTO,
      CHOOSE_FROM_GALLERY,
      FINISH_ACTIVITY;

    private static final EnumEntries<NavigationEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavigationEvent> getEntries() {
        return $ENTRIES;
    }

    /**
     * Null on every constant until it is set, and the array reference is kept as given rather than
     * copied.
     */
    private String[] permissionsToRequest;
    /**
     * False by default until invoke(boolean) or setAnimateTakePhoto sets it.
     */
    private boolean animateTakePhoto;

    public final NavigationEvent invoke(String[] permissionsToRequest) {
        NavigationEvent.REQUEST_PERMISSIONS.setPermissionsToRequest(permissionsToRequest);
        return NavigationEvent.REQUEST_PERMISSIONS;
    }
    public final NavigationEvent invoke(boolean animateTakePhoto) {
        NavigationEvent.DISPLAY_TAKE_PHOTO.setAnimateTakePhoto(animateTakePhoto);
        return NavigationEvent.DISPLAY_TAKE_PHOTO;
    }

    public final boolean getAnimateTakePhoto() {
        return animateTakePhoto;
    }

    public final String[] getPermissionsToRequest() {
        return permissionsToRequest;
    }

    public final void setAnimateTakePhoto(boolean animateTakePhoto) {
        this.animateTakePhoto = animateTakePhoto;
    }

    public final void setPermissionsToRequest(String[] permissionsToRequest) {
        this.permissionsToRequest = permissionsToRequest;
    }
  }

}
