// Stands in for the Samsung Health Data SDK's HealthData (com.samsung.android.sdk.healthdata, not
// served): the values of one record, by property name.
package com.samsung.android.sdk.healthdata;

import android.content.ContentValues;

public class HealthData {
    private final ContentValues values = new ContentValues();
    private String sourceDevice;

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.getAsString(key);
    }

    public long getLong(String key) {
        Long value = values.getAsLong(key);
        return value == null ? 0L : value;
    }

    public float getFloat(String key) {
        Float value = values.getAsFloat(key);
        return value == null ? 0f : value;
    }

    public int getInt(String key) {
        Integer value = values.getAsInteger(key);
        return value == null ? 0 : value;
    }

    Object get(String key) {
        return values.get(key);
    }

    public void setSourceDevice(String sourceDevice) {
        this.sourceDevice = sourceDevice;
    }

    public String getSourceDevice() {
        return sourceDevice;
    }
}
