package com.ua.dalnelia;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Matches a device that any of its filters matches; it needs the modules of all of them.
 */
public class DeviceOrFilter implements DeviceFilter {

    public static final Creator<DeviceOrFilter> CREATOR = new Creator<DeviceOrFilter>() {
        @Override
        public DeviceOrFilter createFromParcel(Parcel source) {
            return new DeviceOrFilter(source);
        }

        @Override
        public DeviceOrFilter[] newArray(int size) {
            return new DeviceOrFilter[size];
        }
    };

    private final List<DeviceFilter> filters = new ArrayList<>();

    public DeviceOrFilter(DeviceFilter... filters) {
        if (filters != null) {
            for (DeviceFilter filter : filters) {
                if (filter != null) {
                    this.filters.add(filter);
                }
            }
        }
    }

    public DeviceOrFilter(List<? extends DeviceFilter> filters) {
        if (filters != null) {
            for (DeviceFilter filter : filters) {
                if (filter != null) {
                    this.filters.add(filter);
                }
            }
        }
    }

    protected DeviceOrFilter(Parcel source) {
        android.os.Parcelable[] parcelables = source.readParcelableArray(DeviceOrFilter.class.getClassLoader());
        if (parcelables != null) {
            for (android.os.Parcelable parcelable : parcelables) {
                if (parcelable instanceof DeviceFilter) {
                    filters.add((DeviceFilter) parcelable);
                }
            }
        }
    }

    public List<DeviceFilter> getFilters() {
        return Collections.unmodifiableList(filters);
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        List<Class<? extends DeviceModule>> modules = new ArrayList<>();
        for (DeviceFilter filter : filters) {
            for (Class<? extends DeviceModule> module : filter.getRequiredModules()) {
                if (!modules.contains(module)) {
                    modules.add(module);
                }
            }
        }
        return modules;
    }

    @Override
    public boolean isMatch(Device device) {
        for (DeviceFilter filter : filters) {
            if (filter.isMatch(device)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAllMatchesFound() {
        if (filters.isEmpty()) {
            return false;
        }
        for (DeviceFilter filter : filters) {
            if (!filter.isAllMatchesFound()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean scanBleOnly() {
        for (DeviceFilter filter : filters) {
            if (!filter.scanBleOnly()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(filters.toArray(new DeviceFilter[0]), flags);
    }

}
