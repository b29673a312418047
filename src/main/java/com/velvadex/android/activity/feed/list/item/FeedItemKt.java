/*
 * Holds three private string constants that only code inside this class can read.
 */
package com.velvadex.android.activity.feed.list.item;

public final class FeedItemKt {
   private static final String RECORD_SOURCE = "com.ua.record";
   private static final String RECORD_SOURCE_ID = "32";
   private static final String MAP_MY_PREFIX = "MapMy";
}
