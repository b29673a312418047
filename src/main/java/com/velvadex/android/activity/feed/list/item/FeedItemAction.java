/*
 * Lists the actions a feed item can report, with a cached read-only list of them in declaration
 * order.
 */
package com.velvadex.android.activity.feed.list.item;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedItemAction {
   STORY_CLICKED,
   STORY_DETAILS_CLICKED,
   COMMENT_CLICK,
   OPTION_CLICK,
   REMOVE_ITEM,
   FEED_EMPTY,
   IMAGE_CLICKED,
   LIKE_CLICKED,
   DISLIKE_CLICKED,
   SHARE_CLICKED,
   PRIVACY_ERROR,
   PRIVACY_CLICKED,
   FRIEND_REQUESTED,
   JOIN_GROUP,
   SAVE_FITNESS_SESSION,
   VIEW_FITNESS_SESSION,
   FIND_AND_INVITE_FRIENDS;

   /**
    * Built once from values(). Adding or reordering constants changes both this list's order and
    * each constant's ordinal.
    */
   private static final EnumEntries<FeedItemAction> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<FeedItemAction> getEntries() {
      return entries;
   }
}
