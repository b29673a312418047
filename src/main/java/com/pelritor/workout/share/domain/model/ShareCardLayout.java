package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Layout variant of a share card. */
public enum ShareCardLayout {
  /** Small route preview with stats. */
  SMALL_ROUTE_WITH_STATS,
  /** Stats only, without any photo or map. */
  STATS_ONLY;

  /**
   * Built once from values(); getEntries() lists layouts in declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ShareCardLayout> getEntries() {
    return $ENTRIES;
  }
}
