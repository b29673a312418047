package com.ua.zenvenix.cache.database.definition;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The row id column that the database assigns.
 */
public class LocalIdColumnDefinition extends ColumnDefinition<Long> {

    public LocalIdColumnDefinition(int columnIndex, String columnName) {
        super(columnIndex, columnName);
    }

    @Override
    public String getSqlType() {
        return "INTEGER PRIMARY KEY AUTOINCREMENT";
    }

    @Override
    protected Long readValue(Cursor cursor, int index) {
        return cursor.getLong(index);
    }

    @Override
    protected void writeValue(Long value, ContentValues values) {
        values.put(getColumnName(), value);
    }
}
