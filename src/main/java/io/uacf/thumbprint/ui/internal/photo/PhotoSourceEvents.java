/*
 * Defines the navigation events of the photo source step, from requesting permissions and showing
 * the chooser to opening the camera, gallery or editor and finishing. Two invoke overloads store a
 * payload on one shared constant and return it: a permission array on REQUEST_PERMISSIONS and an
 * image Uri on SHOW_EDIT_PHOTO.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.net.Uri;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PhotoSourceEvents {
  public enum NavigationEvent {
      REQUEST_PERMISSIONS,
      SHOW_CHOOSER_DIALOG,
      SHOW_TAKE_PHOTO,
      SHOW_CHOOSE_PHOTO,
      SHOW_EDIT_PHOTO,
      FINISH_ACTIVITY;

    private static final EnumEntries<NavigationEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavigationEvent> getEntries() {
        return $ENTRIES;
    }

    private String[] permissionsToRequest;
    private Uri imageUri;

    public final NavigationEvent invoke(String[] permissionsToRequest) {
        NavigationEvent.REQUEST_PERMISSIONS.setPermissionsToRequest(permissionsToRequest);
        return NavigationEvent.REQUEST_PERMISSIONS;
    }
    /**
     * A second call replaces the Uri seen by every holder of SHOW_EDIT_PHOTO, since the constant
     * is one instance.
     */
    public final NavigationEvent invoke(Uri imageUri) {
        NavigationEvent.SHOW_EDIT_PHOTO.setImageUri(imageUri);
        return NavigationEvent.SHOW_EDIT_PHOTO;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    public final String[] getPermissionsToRequest() {
        return permissionsToRequest;
    }

    public final void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public final void setPermissionsToRequest(String[] permissionsToRequest) {
        this.permissionsToRequest = permissionsToRequest;
    }
  }

}
