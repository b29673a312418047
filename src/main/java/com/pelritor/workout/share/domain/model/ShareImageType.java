package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The kind of image shared for a workout, with the key used in share analytics events. */
public enum ShareImageType {
  /**
   * The keys are analytics values, so renaming a constant leaves its key unchanged, but editing a
   * key changes reported events.
   */
  PLAIN_MAP("mapped_route"),
  STYLED_MAP("route_line_background"),
  BADGE("badge"),
  IMAGE("user_image");

  /**
   * Built once from values(), in declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String analyticsKey;

  ShareImageType(String analyticsKey) {
    this.analyticsKey = analyticsKey;
  }

  public static EnumEntries<ShareImageType> getEntries() {
    return $ENTRIES;
  }

  public String getAnalyticsKey() {
    return analyticsKey;
  }
}
