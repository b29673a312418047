package com.ua.zenvenix.cache.database.definition;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One column of an entity table: its position in the table's column order, its name and SQL
 * type, and how a value is read from a cursor row and written to content values.
 */
public abstract class ColumnDefinition<T> {

    private final int columnIndex;
    private final String columnName;

    protected ColumnDefinition(int columnIndex, String columnName) {
        this.columnIndex = columnIndex;
        this.columnName = columnName;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public String getColumnName() {
        return columnName;
    }

    /** The column's part of a CREATE TABLE statement after its name, e.g. "TEXT". */
    public abstract String getSqlType();

    /** The value at this column's index in the cursor's current row; null for SQL NULL. */
    public T read(Cursor cursor) {
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return readValue(cursor, columnIndex);
    }

    protected abstract T readValue(Cursor cursor, int index);

    /** Puts the value under this column's name; a null value is written as SQL NULL. */
    public void write(T value, ContentValues values) {
        if (value == null) {
            values.putNull(columnName);
        } else {
            writeValue(value, values);
        }
    }

    protected abstract void writeValue(T value, ContentValues values);
}
