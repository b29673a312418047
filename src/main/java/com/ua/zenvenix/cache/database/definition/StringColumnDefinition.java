package com.ua.zenvenix.cache.database.definition;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A TEXT column.
 */
public class StringColumnDefinition extends ColumnDefinition<String> {

    public StringColumnDefinition(int columnIndex, String columnName) {
        super(columnIndex, columnName);
    }

    @Override
    public String getSqlType() {
        return "TEXT";
    }

    @Override
    protected String readValue(Cursor cursor, int index) {
        return cursor.getString(index);
    }

    @Override
    protected void writeValue(String value, ContentValues values) {
        values.put(getColumnName(), value);
    }
}
