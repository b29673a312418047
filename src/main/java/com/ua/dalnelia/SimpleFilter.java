package com.ua.dalnelia;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

/**
 * Matches every device and needs no module.
 */
public class SimpleFilter implements DeviceFilter {

    public static final Creator<SimpleFilter> CREATOR = new Creator<SimpleFilter>() {
        @Override
        public SimpleFilter createFromParcel(Parcel source) {
            return new SimpleFilter();
        }

        @Override
        public SimpleFilter[] newArray(int size) {
            return new SimpleFilter[size];
        }
    };

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMatch(Device device) {
        return device != null;
    }

    @Override
    public boolean isAllMatchesFound() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
