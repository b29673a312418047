package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Kind of content shown in a share stat slot. */
public enum ShareStatType {
  /**
   * MAP and EMPTY fill a stat slot with a map or with nothing, not with a measured value.
   */
  DISTANCE, DURATION, CALORIES, AVG_PACE, AVG_SPEED, AVG_CADENCE, AVG_HR,
  INTENSITY, MAP, EMPTY;

  /**
   * Built once from values(), in declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ShareStatType> getEntries() {
    return $ENTRIES;
  }
}
