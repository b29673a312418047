/*
 * Shared constants for the settings database: its schema versions and a feed settings table name.
 */
package com.velvadex.android.dal.settings;

public final class SettingsDatabaseKt {
   public static final int INITIAL_SETTINGS_ROOM_VERSION = 23;
   public static final int SETTINGS_DATABASE_VERSION = 29;
   public static final String FEED_SETTINGS_TABLE_NAME = "feedSettings";
}
