/*
 * Lists the kinds of network request the feed can make, with a cached entries list that mirrors
 * values() in declaration order.
 */
package com.velvadex.android.activity.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedNetworkRequestType {
   DELETE_WORKOUT,
   FEED_LIST,
   NO_INTERNET_CONNECTION,
   REPORT_STORY,
   DELETE_STORY,
   FETCH_WORKOUT,
   PRIVACY_UPDATE,
   REQUEST_FRIEND,
   JOIN_GROUP,
   SAVE_FITNESS_SESSION,
   LIKE_DISLIKE_POST,
   FETCH_STORY,
   DELETE_COMMENT,
   CREATE_COMMENT;

   /**
    * Built once when the class loads, so getEntries() returns the same list on every call.
    */
   private static final EnumEntries<FeedNetworkRequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<FeedNetworkRequestType> getEntries() {
      return $ENTRIES;
   }
}
