package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.GsonFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Simple utility to allow you to store multiple sharedPreference instances even when key is
 * not unique.  The element count is stored under the key itself and each element is stored
 * as JSON under the key followed by its index.
 */
public class RecordStatsPreferences {
    /**
     * All lists share this one private preferences file, so clear() wipes every key, not only the
     * current one.
     */
    private static final String PREF_NAME = "recordStatsPrefs";

    private static final String TAG = "RecordStatsPreferences";

    private final SharedPreferences sharedPreferences;

    /**
     * Pending state for the chained calls: key selects the list, and insert and replace hold the
     * first half of insert(..).after(..) and replace(..).with(..).
     */
    String key;
    Object replace;
    Object insert;

    @Inject
    public RecordStatsPreferences(@ForApplication Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Retrieve list of objects associated to specified {@link #key}
     *
     * @param clazz class deserialize to
     *
     * @param <T> class to deserialize objects to
     *
     * @return list of objects
     */
    public <T> List<T> getList(final Class<T> clazz) {
        // Returns null, not an empty list, when the class or key is missing; callers must check
        // for null.
        List<T> items;
        
        if(null == clazz) {
            items = null;

            MmfLogger.info("RecordStatsPreferences class is not set! returning null list");
        } else if(null == key) {
            items = null;

            MmfLogger.info("RecordStatsPreferences key is not set! returning null list");
        } else {
            // Removed elements leave empty slots, which are skipped
            items = new ArrayList<>();
            // The stored count includes removed slots, so the loop walks every index up to it and
            // skips gaps rather than stopping early.
            int size = sharedPreferences.getInt(key, 0);

            for (int i = 0; i < size; i++) {
                // A removed slot has no string, so this yields null and is skipped; an empty
                // string is skipped the same way.
                String element = sharedPreferences.getString(key + i, null);

                if(TextUtils.isEmpty(element)) {
                    MmfLogger.debug("RecordStatsPreferences object at index[" + i + "] is null!");
                } else {
                    items.add(GsonFactory.getInstance().fromJson(sharedPreferences.getString(key + i, null), clazz));
                }
            }
        }

        return items;
    }

    /**
     * Set key. If a new key is being set, the current key is discarded.
     *
     * @param key for preference
     */
    public RecordStatsPreferences key(final String key) {
        this.key = key;

        return this;
    }

    /**
     * Add an object
     *
     * @param value to
     *
     * @return {@link RecordStatsPreferences} for chainable operations
     */
    public RecordStatsPreferences add(final Object value) {
        if(null == value) {
            MmfLogger.info("RecordStatsPreferences add value is not set!");
        } else if(null == key) {
            MmfLogger.info("RecordStatsPreferences key is not set! unable to add ("
                    + value.toString() + ")");
        } else {
            // The next free index equals the current count, e.g. with count 3 the value goes under
            // key + "3" and the count becomes 4. Removed slots are never reused.
            int size = sharedPreferences.getInt(key, 0);
            sharedPreferences.edit().putString(key + size, GsonFactory.getInstance().toJson(value))
                    .putInt(key, ++size)
                    .apply();
        }

        return this;
    }

    /**
     * Remove an object specified by {@link #key}.
     *
     * @param value to
     *
     * @return {@link RecordStatsPreferences} for chainable operations
     */
    public RecordStatsPreferences remove(final Object value) {
        if(null == value) {
            MmfLogger.info("RecordStatsPreferences remove value is not set!");
        } else if(null != key) {
            // Remove matching element
            final String victim = GsonFactory.getInstance().toJson(value);
            // Matching compares Gson JSON text ignoring case, so only the first element whose
            // serialized form matches is removed.
            final int size = sharedPreferences.getInt(key, 0);

            // Only the element string is removed; the count is left as is, leaving a gap that
            // getList skips and clean compacts.
            for (int i = 0; i < size; i++) {
                String element = sharedPreferences.getString(key + i, null);

                if(null != element && element.equalsIgnoreCase(victim)) {
                    // Remove the key
                    sharedPreferences.edit().remove(key + i).apply();

                    // Exit loop
                    break;
                }
            }
        } else {
            MmfLogger.info("RecordStatsPreferences key is not set! unable to remove (" + value.toString() + ")");
        }

        return this;
    }

    /**
     * Holds the value until after() is called; nothing is written here.
     */
    public RecordStatsPreferences insert(final Object value) {
        insert = value;

        return this;
    }

    /**
     * Holds the value until with() is called; nothing is written here.
     */
    public RecordStatsPreferences replace(final Object value) {
        replace = value;

        return this;
    }

    /**
     * Places the pending insert value right after the last element whose JSON matches this value.
     * A later match overwrites found, so the last match wins.
     */
    public RecordStatsPreferences after(final Object value) {
        // With no pending insert, nothing changes; in every other branch the pending insert is
        // cleared.
        if(null == insert) {
            MmfLogger.info("RecordStatsPreferences insert value is not set!");
        } else if(null == value) {
            MmfLogger.info("RecordStatsPreferences insert after value is not set!");
            insert = null;
        } else if(null == key) {
            MmfLogger.info("RecordStatsPreferences key is not set! unable to insert ("
                    + insert.toString() + ") after (" + value.toString() + ")");
            insert = null;
        } else {
            // find the value
            final String original = GsonFactory.getInstance().toJson(insert);
            final String unique = GsonFactory.getInstance().toJson(value);

            // -1 means Not Found.  Otherwise the index at which the new element will be placed.
            int found = -1;

            // Retain all elements
            final int size = sharedPreferences.getInt(key, 0);
            // Elements are copied before rewriting because the shift overwrites later indices;
            // removed slots are copied as null.
            final String[] elements = new String[size];
            for(int i = 0; i < size; i++) {
                final String element = sharedPreferences.getString(key + i, null);

                if(null != element && element.equalsIgnoreCase(unique)) {
                    found = i + 1;
                }

                elements[i] = element;
            }

            if(-1 == found) {
                MmfLogger.info("RecordStatsPreferences unable to find object to insert after ("
                        + insert.toString() + ")");
                insert = null;
            } else if(found == size) {
                // Simply add the object to the end of the list.
                MmfLogger.info("RecordStatsPreferences consider add when inserting to end of list!");
                // When the match is the last index, appending gives the same order; add() resets
                // the count from storage.
                add(insert);

                // Done inserting
                insert = null;
            } else {
                // Insert keeping the original order;
                final SharedPreferences.Editor editor = sharedPreferences.edit();

                // Example: with count 3 and found 1, index 0 keeps elements[0], index 1 gets the
                // new value, and indices 2 and 3 get elements[1] and elements[2].
                final int newSize = elements.length + 1;
                for(int i = 0; i < newSize; i++) {
                    if (i == found) {
                        editor.putString(key + i, original);
                    } else {
                        // A null copied from a removed slot is written with putString, which
                        // leaves that index without a value, so the gap moves along.
                        editor.putString(key + i, elements[i > found ? i - 1 : i]);
                    }
                }

                editor.putInt(key, elements.length + 1)
                        .apply();

                insert = null;
            }
        }

        return this;
    }

    /**
     * Swaps the first element whose JSON matches the pending replace value for this value's JSON;
     * the pending replace is cleared on every path except a missing replace.
     */
    public RecordStatsPreferences with(Object value) {
        if(null == replace) {
            MmfLogger.info("RecordStatsPreferences replace value is not set!");
        } else if(null == value) {
            MmfLogger.info("RecordStatsPreferences replace with value is not set!");
            
            replace = null;
        } else if(null != key) {
            // find the value
            final String original = GsonFactory.getInstance().toJson(replace);
            final String unique = GsonFactory.getInstance().toJson(value);

            final int size = sharedPreferences.getInt(key, 0);

            // Update the list
            for(int i = 0; i < size; i++) {
                String element = sharedPreferences.getString(key + i, null);

                if(null != element && element.equalsIgnoreCase(original)) {
                    // Put the value
                    sharedPreferences.edit().putString(key + i, unique).apply();

                    // Done replacing
                    replace = null;

                    // Exit loop
                    break;
                }
            }

            // replace is still set only when the loop found no match.
            if(null != replace) {
                // Element not found
                MmfLogger.info("RecordStatsPreferences unable to find object to replace ("
                        + replace.toString() + ")");
                replace = null;
            }
        } else {
            MmfLogger.info("RecordStatsPreferences key is not set! unable to replace ("
                    + replace.toString() + ") with (" + value.toString() + ")");
            replace = null;
        }
        
        return this;
    }

    /**
     * Rebuild the preference such that its size is equal to the number of its non-removed
     * elements, preserving their order.
     */
    public RecordStatsPreferences clean() {
        if(null == key) {
            MmfLogger.info("RecordStatsPreferences key is not set! unable to clean");
        } else {
            // find valid indices
            final List<String> elements = new ArrayList<>();

            // Retain all valid elements
            final int size = sharedPreferences.getInt(key, 0);
            // Non-null strings are gathered in order, so gaps close while order is kept.
            for(int i = 0; i < size; i++) {
                final String element = sharedPreferences.getString(key + i, null);

                if(null != element) {
                    elements.add(element);
                }
            }

            // reconcile
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            final int newSize = elements.size();
            // Only indices below the new count are rewritten; old higher indices keep their
            // strings, but getList stops at the count and never reads them.
            for(int i = 0; i < newSize; i++) {
                editor.putString(key + i, elements.get(i));
            }

            // Set the list
            editor
                    .putInt(key, newSize)
                    .apply();
        }

        return this;
    }

    /**
     * Clear any pending operations and all current SharedPreferences
     *
     * @return {@link RecordStatsPreferences} for chained operations
     */
    public RecordStatsPreferences clear() {
        // Reset the variables
        key = null;
        // Clears the pending chained values together with the key so an unfinished insert or
        // replace cannot apply to a later key.
        replace = null;
        insert = null;

        // Clear all shared preferences
        sharedPreferences.edit().clear().apply();

        return this;
    }
}
