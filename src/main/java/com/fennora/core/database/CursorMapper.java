package com.fennora.core.database;

import android.database.Cursor;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Sometimes SQL queries may select columns that may be defined in a super-class somewhere. Other times,
 * database columns may have static or constant names already reserved by a class. To avoid conflict when
 * overwriting or duplicating columns in sub-classes when both are needed, use a ColumnMapper.
 */
public class CursorMapper extends ColumnMapper<CursorMapper> {
    /**
     * Caches lookups keyed by actual name, including -1 for absent columns, so repeated misses
     * skip the cursor.
     */
    private final Map<String, Integer> columnIndexMap = new HashMap<String, Integer>();
    private final Cursor cursor;
    /**
     * Null until forClass is called, which means getters use no class-specific mapping.
     */
    private Class<?> clazz;
    
    public CursorMapper(Cursor cursor) {
        this.cursor = cursor;
    }
    
    /**
     * Returns -1 when the cursor has no such column; the getters then return 0 or null instead of
     * throwing.
     */
    private int getColumnIndex(String expectedColumnName) {
        // redirects expectedColumnName to actual schema value 
        String actualColumnName = getActualColumnName(clazz, expectedColumnName);
        
        // check for cached value
        Integer columnIndex = columnIndexMap.get(actualColumnName);
        if (columnIndex != null) {
            return columnIndex;
        }
        
        // calculate and cache column index if not already cached
        int resultColumnIndex = cursor.getColumnIndex(actualColumnName);
        columnIndexMap.put(actualColumnName, resultColumnIndex);
        return resultColumnIndex;
    }

    public void close() {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
    
    /**
     * Sets the class for class-specific column name mapping for all getters
     * 
     * @param clazzContext
     */
    public CursorMapper forClass(Class<?> clazzContext) {
        // Changes mapping for every later getter until called again; cached indexes are keyed by
        // actual name, so switching classes stays consistent.
        clazz = clazzContext;
        return this;
    }

    public byte[] getBlob(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getBlob(columnIndex);
        }
        return null;
    }

    public Boolean getBoolean(String expectedColumnName) {
        // A missing column reads as 0, so this returns false rather than null for it.
        return getInt(expectedColumnName) != 0;
    }

    public int getCount() {
        return cursor.getCount();
    }

    /**
     * Provided a date formatter, uses the formatter to parse the date
     * 
     * @param expectedColumnName
     * @param parser
     * @return the parsed date, or null if the parser throws a ParseException
     */
    public Date getDate(String expectedColumnName, DateFormat parser) {
        // If the column is missing or null, parse receives null, which is not caught here.
        try {
            return parser.parse(getString(expectedColumnName));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A missing column yields 0, the same as a stored zero.
     */
    public double getDouble(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getDouble(columnIndex);
        }
        return 0;
    }

    public float getFloat(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getFloat(columnIndex);
        }
        return 0;
    }

    public int getInt(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getInt(columnIndex);
        }
        return 0;
    }

    public long getLong(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getLong(columnIndex);
        }
        return 0;
    }

    public String getString(String expectedColumnName) {
        int columnIndex = getColumnIndex(expectedColumnName);
        if (columnIndex >= 0) {
            return cursor.getString(columnIndex);
        }
        return null;
    }

    public boolean moveToNext() {
        return cursor.moveToNext();
    }
}
