/*
 * Names the two marker kinds on a route map, start and finish; getEntries returns the entry list
 * built once at class initialisation.
 */
package com.pelritor.mapping.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapMarkerKind {
   START,
   FINISH;
   private static final EnumEntries<MapMarkerKind> $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries<MapMarkerKind> getEntries() {
      return $ENTRIES;
   }
}
