/*
 * Accumulates column/value pairs into one Android ContentValues through chainable put calls, then
 * hands it out from get() with excluded columns removed. Every put passes its key through
 * getActualColumnName with no class context, which returns the name unchanged. Mappable objects
 * write themselves into the same mapper, and values and exclusions persist across calls.
 */
package com.fennora.core.database;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

public class ContentValuesMapper extends ColumnMapper<ContentValuesMapper> {
    public static interface Mappable {
        void toContentValues(ContentValuesMapper mapper);
    }
    
    /**
     * Names are applied only in get(); duplicates are kept, so a name excluded twice needs two
     * removals before it is written again.
     */
    private final List<String> exclusions = new ArrayList<String>();
    private final ContentValues contentValues = new ContentValues();

    /**
     * Empties the values only; exclusions stay in effect for the next get().
     */
    public ContentValuesMapper clear() {
        contentValues.clear();
        return this;
    }

    public ContentValuesMapper exclude(String expectedColumnName) {
        exclusions.add(expectedColumnName);
        return this;
    }

    public ContentValuesMapper exclude(String expectedColumnName, boolean shouldExclude) {
        if (shouldExclude) {
            exclusions.add(expectedColumnName);
        } else {
            exclusions.remove(expectedColumnName);
        }
        return this;
    }
    
    /**
     * Removal mutates the held ContentValues, so excluded columns are dropped for good rather than
     * hidden from this result only.
     */
    public ContentValues get() {
        for (String exclusion : exclusions) {
            contentValues.remove(exclusion);
        }
        return contentValues;
    }
    
    public ContentValuesMapper put(Mappable mappable) {
        mappable.toContentValues(this);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, Boolean value) {
        // Booleans are stored as integers: true becomes 1, false 0, and null stays null.
        contentValues.put(getActualColumnName(expectedColumnName), value != null ? value ? 1 : 0 : null);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, Double value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, Float value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, Integer value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, Long value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, String value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }

    public ContentValuesMapper put(String expectedColumnName, byte[] value) {
        contentValues.put(getActualColumnName(expectedColumnName), value);
        return this;
    }
}
