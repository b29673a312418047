/*
 * Defines the user actions of the photo source step: permission results, and the chooser dialog
 * outcome of dismissed, take photo or choose photo. Neither enum carries a payload.
 */
package io.uacf.thumbprint.ui.internal.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PhotoSourceActions {
  public enum NavigationAction {
      PERMISSIONS_GRANTED,
      PERMISSIONS_DENIED;

    /**
     * The entries list is built once from values() at class initialization.
     */
    private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavigationAction> getEntries() {
        return $ENTRIES;
    }
  }

  public enum SourceChooserDialogAction {
      DISMISSED,
      TAKE_PHOTO_SELECTED,
      CHOOSE_PHOTO_SELECTED;

    private static final EnumEntries<SourceChooserDialogAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SourceChooserDialogAction> getEntries() {
        return $ENTRIES;
    }
  }

}
