package com.ua.dalnelia;

import android.os.Parcelable;

import java.util.List;

/**
 * Says which scanned or remembered devices a caller wants, and which device modules must be added
 * to the DeviceManager to build them.
 */
public interface DeviceFilter extends Parcelable {
    List<Class<? extends DeviceModule>> getRequiredModules();

    boolean isMatch(Device device);

    /** True once every device the filter looks for has been found, so a scan may stop. */
    boolean isAllMatchesFound();

    default boolean scanBleOnly() {
        return true;
    }
}
