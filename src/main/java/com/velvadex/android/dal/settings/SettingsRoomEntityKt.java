/*
 * Name of the primary key column shared by every settings table.
 */
package com.velvadex.android.dal.settings;

public final class SettingsRoomEntityKt {
   public static final String COLUMN_ID = "_id";
}
