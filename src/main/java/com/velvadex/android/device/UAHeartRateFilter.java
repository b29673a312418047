/*
 * Device filter that accepts any device whose name starts with "UA HR", asks for Bluetooth Low
 * Energy scanning only, needs no extra modules, and never reports that all matches are found. It
 * holds no state, so its parcel form is empty and unparcelling just builds a fresh instance.
 */
package com.velvadex.android.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;

import java.util.Collections;
import java.util.List;

public class UAHeartRateFilter implements DeviceFilter, Parcelable {

    public UAHeartRateFilter() {
    }

    @Override
    public boolean isMatch(Device device) {
        // A null device, or a device with no name, is rejected rather than throwing.
        if (device != null) {
            String name = device.getName();
            return (name != null) && name.startsWith("UA HR");
        }
        return false;
    }

    @Override
    public boolean isAllMatchesFound() {
        return false;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        // no additional modules are required by this filter
        return Collections.emptyList();
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing, so the two stay
     * in step.
     */
    private UAHeartRateFilter(Parcel in) {
    }

    /* Creating Parcelable object "Creator" static member. */
    public static final Parcelable.Creator<UAHeartRateFilter> CREATOR
            = new Parcelable.Creator<UAHeartRateFilter>() {
        @Override
        public UAHeartRateFilter createFromParcel(Parcel in) {
            return new UAHeartRateFilter(in);
        }

        @Override
        public UAHeartRateFilter[] newArray(int size) {
            return new UAHeartRateFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
