/*
 * Two-value enum of track kinds, RECORDED and ROUTE, with its constants cached once in a Kotlin
 * EnumEntries list.
 */
package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawableTrack {
  RECORDED,
  ROUTE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DrawableTrack> getEntries() {
    return $ENTRIES;
  }
}
