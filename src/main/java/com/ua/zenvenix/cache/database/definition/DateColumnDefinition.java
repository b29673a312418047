package com.ua.zenvenix.cache.database.definition;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

/**
 * A date kept as milliseconds since the epoch in an INTEGER column.
 */
public class DateColumnDefinition extends ColumnDefinition<Date> {

    public DateColumnDefinition(int columnIndex, String columnName) {
        super(columnIndex, columnName);
    }

    @Override
    public String getSqlType() {
        return "INTEGER";
    }

    @Override
    protected Date readValue(Cursor cursor, int index) {
        return new Date(cursor.getLong(index));
    }

    @Override
    protected void writeValue(Date value, ContentValues values) {
        values.put(getColumnName(), value.getTime());
    }
}
