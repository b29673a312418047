package com.ua.belrefen.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Accepts devices whose name marks them as Atlas V2, with an optional debug filter applied after
 * the name check.
 */
public class AtlasV2DeviceFilter implements DeviceFilter {

    public static final Parcelable.Creator<AtlasV2DeviceFilter> CREATOR = new Parcelable.Creator<AtlasV2DeviceFilter>() {
        @Override
        public AtlasV2DeviceFilter createFromParcel(final Parcel source) {
            return new AtlasV2DeviceFilter(source);
        }

        @Override
        public AtlasV2DeviceFilter[] newArray(final int size) {
            return new AtlasV2DeviceFilter[size];
        }
    };

    // Additional filter that can pull information out of the device
    private AtlasDebugFilter atlasDebugFilter;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        final List<Class<? extends DeviceModule>> requiredModules = new ArrayList<>();
        // A match can only be turned into a device when AtlasV2Module is registered.
        requiredModules.add(AtlasV2Module.class);
        return requiredModules;
    }

    /**
     * If this method returns true when a device matches this filter,
     * the Scanner should stop scanning.
     *
     * @return true if a device can be selected from scanning alone
     */
    @Override
    public boolean isAllMatchesFound() {
        // Always false, so scanning does not stop on a match and more than one device can be
        // found.
        return false;
    }

    public AtlasV2DeviceFilter() {
    }

    /**
     * Checks whether the given name is an Atlas V2 device name.
     *
     */
    public static boolean isAtlasV2DeviceName(final String name) {
        // The prefix includes a trailing space, so the plain name "UA Footpod" does not match;
        // null never matches.
        return name != null && name.startsWith("UA Footpod ");
    }

    /**
     * A AtlasV2DeviceFilter - filters for devices with Atlas V2 names.
     *
     */
    public AtlasV2DeviceFilter(@NonNull final AtlasDebugFilter atlasDebugFilter) {
        // The debug filter can only reject devices that already passed the name check.
        this.atlasDebugFilter = atlasDebugFilter;
    }

    /**
     * Creates a filter without a debug filter from a parcel
     *
     * @param source Parcel source
     */
    public AtlasV2DeviceFilter(Parcel source) { }

    /**
     * Determine whether specified device should be added to list of found devices
     *
     * @param device
     *            Device to check
     */
    @Override
    public boolean isMatch(final Device device) {
        // A null device, or a name without the Atlas V2 prefix, is rejected before the debug
        // filter is consulted.
        if (device == null) {
            return false;
        }

        if (!isAtlasV2DeviceName(device.getName())) {
            return false;
        }

        // Without a debug filter, the name check alone decides the match.
        if (atlasDebugFilter != null) {
            return atlasDebugFilter.isMatch(device);
        } else {
            return true;
        }
    }


    /**
     * If this method returns true, only extended Bluetooth™ LE scanning should be used.
     * Otherwise, both BTLE and BTC scanning will occur simultaneously.
     *
     * @return true if only Bluetooth™ LE scanning should be used to find this device.
     */
    @Override
    public boolean scanBleOnly() {
        // Always false, so both BLE and classic scanning run.
        return false;
    }

    /**
     * Nothing is written, so the debug filter is lost when the filter is parcelled and rebuilt.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) { }
}
