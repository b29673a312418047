package com.ua.dalnelia.ble.scan;

import android.os.Parcel;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Matches devices by address (case-insensitive); all are found once each address was matched.
 */
public class AddressFilter implements DeviceFilter {

    public static final Creator<AddressFilter> CREATOR = new Creator<AddressFilter>() {
        @Override
        public AddressFilter createFromParcel(Parcel source) {
            return new AddressFilter(source);
        }

        @Override
        public AddressFilter[] newArray(int size) {
            return new AddressFilter[size];
        }
    };

    private final Set<String> addresses = new LinkedHashSet<>();
    private final Set<String> found = new LinkedHashSet<>();
    private final List<Class<? extends DeviceModule>> modules = new ArrayList<>();

    public AddressFilter() {
    }

    protected AddressFilter(Parcel source) {
        List<String> list = new ArrayList<>();
        source.readStringList(list);
        addresses.addAll(list);
        source.readList(modules, AddressFilter.class.getClassLoader());
    }

    public void addAddress(String address) {
        if (address != null) {
            addresses.add(address.toUpperCase());
        }
    }

    public void addModule(Class<? extends DeviceModule> module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    public Set<String> getAddresses() {
        return addresses;
    }

    public boolean isEmpty() {
        return addresses.isEmpty();
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        return modules;
    }

    @Override
    public boolean isMatch(Device device) {
        if (device == null || device.getAddress() == null) {
            return false;
        }
        String address = device.getAddress().toUpperCase();
        if (addresses.contains(address)) {
            found.add(address);
            return true;
        }
        return false;
    }

    @Override
    public boolean isAllMatchesFound() {
        return !addresses.isEmpty() && found.containsAll(addresses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(new ArrayList<>(addresses));
        dest.writeList(modules);
    }
}
