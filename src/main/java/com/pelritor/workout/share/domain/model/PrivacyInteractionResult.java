/*
 * Three outcomes of the privacy prompt.
 */
package com.pelritor.workout.share.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Privacy prompt result reported through share analytics. */
public enum PrivacyInteractionResult {
  ACCEPTED,
  DENIED,
  DISMISSED;

  /**
   * Built once from values() when the class initializes, so getEntries hands back the same list
   * every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PrivacyInteractionResult> getEntries() {
    return $ENTRIES;
  }
}
