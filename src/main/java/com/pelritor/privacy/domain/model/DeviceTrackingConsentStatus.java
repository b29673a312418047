/*
 * Lists three device tracking consent states, each paired with the lowercase string that getValue
 * returns. They are exposed in declaration order through an EnumEntries list, built once from
 * values() when the enum class initializes.
 */
package com.pelritor.privacy.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Device tracking consent status.
 */
public enum DeviceTrackingConsentStatus {
   ENABLED("enabled"),
   DISABLED("disabled"),
   NONE("none");

   private final String value;

   private static final EnumEntries<DeviceTrackingConsentStatus> $ENTRIES;

   private DeviceTrackingConsentStatus(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public static EnumEntries<DeviceTrackingConsentStatus> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
