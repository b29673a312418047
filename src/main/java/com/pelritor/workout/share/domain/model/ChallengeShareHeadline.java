package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Headline of a challenge share, depending on the user's progress in the challenge. */
public enum ChallengeShareHeadline {
  NOT_JOINED,
  JOINED,
  COMPLETED;

  /**
   * Built once from values() so getEntries() hands back the same list on every call, in
   * declaration order.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ChallengeShareHeadline> getEntries() {
    return $ENTRIES;
  }

  /** Analytics prefix for this headline. */
  public String getAnalyticsPrefix() {
    // The switch covers every constant, so a new headline will not compile until it gets a prefix
    // here.
    return switch (this) {
      case NOT_JOINED -> "challenge_unjoined";
      case JOINED -> "challenge_joined";
      case COMPLETED -> "challenge_completed";
    };
  }
}
