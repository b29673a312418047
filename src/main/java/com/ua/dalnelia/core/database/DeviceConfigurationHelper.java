package com.ua.dalnelia.core.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Null-safe reads from cursors and writes to content values for the device database.
 */
public final class DeviceConfigurationHelper {

    private DeviceConfigurationHelper() {
    }

    /** The string at the column index, or null when the column is absent or null. */
    public static String readString(int columnIndex, Cursor cursor) {
        if (cursor == null || columnIndex < 0 || columnIndex >= cursor.getColumnCount() || cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getString(columnIndex);
    }

    /** The integer at the column index, or null when the column is absent or null. */
    public static Integer readInteger(int columnIndex, Cursor cursor) {
        if (cursor == null || columnIndex < 0 || columnIndex >= cursor.getColumnCount() || cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getInt(columnIndex);
    }

    public static void writeString(ContentValues values, String key, String value) {
        if (value == null) {
            values.putNull(key);
        } else {
            values.put(key, value);
        }
    }

    public static void writeInteger(ContentValues values, String key, Integer value) {
        if (value == null) {
            values.putNull(key);
        } else {
            values.put(key, value);
        }
    }
}
