package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Background style for preparing a share image. */
public enum ShareImageBackground {
  /** No background; transparency is kept. */
  TRANSPARENT,
  /** User-chosen photo. */
  USER_IMAGE,
  /** Graphic background. */
  GRAPHIC,
  /** Normal-style map. */
  NORMAL_MAP,
  /** Satellite-style map. */
  SATELLITE_MAP;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ShareImageBackground> getEntries() {
    return $ENTRIES;
  }

  /**
   * Only the two map styles count as maps; a new map style must be added here too.
   */
  public boolean isMap() {
    return this == NORMAL_MAP || this == SATELLITE_MAP;
  }

  /**
   * Only TRANSPARENT keeps transparency, so every other background gets an opaque image.
   */
  public boolean getKeepsTransparency() {
    return this == TRANSPARENT;
  }
}
