/*
 * Fans one discovery scan out to several callbacks, each paired with its own DeviceFilter through
 * the Builder. The filters are kept in insertion order in a list and mapped to their callbacks in
 * a HashMap. Discovery and update events go only to the first filter in that order that still
 * wants matches and matches the device. Scan started, failed and stopped events go to every
 * callback. getDeviceFilters exposes the filters so a caller can OR them into the scan's own
 * filter.
 */
package com.ua.belrefen.autodetect;

import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.TimeoutFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtlasFilterDiscoveryCallback implements DiscoveryCallback {

    private Map<DeviceFilter, DiscoveryCallback> callbackMap;
    private List<DeviceFilter> filterList;

    private AtlasFilterDiscoveryCallback(Builder builder) {
        this.callbackMap = builder.callbackMap;
        this.filterList = builder.filterList;
    }

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        // Each device reaches at most one callback: the first unfinished matching filter wins, so
        // the order of addFilterCallbackPair calls sets priority. A device that no filter wants is
        // dropped.
        for(DeviceFilter filter : filterList) {
            if(!filter.isAllMatchesFound() && filter.isMatch(discoveryResult.getDevice())) {
                DiscoveryCallback callback = callbackMap.get(filter);
                callback.onDeviceDiscovered(discoveryResult);
                break;
            }
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        for(DeviceFilter filter : filterList) {
            if(!filter.isAllMatchesFound() && filter.isMatch(discoveryResult.getDevice())) {
                DiscoveryCallback callback = callbackMap.get(filter);
                callback.onDeviceUpdated(discoveryResult);
                break;
            }
        }
    }

    @Override
    public void onScanStarted() {
        for(DeviceFilter filter : filterList) {
            DiscoveryCallback callback = callbackMap.get(filter);
            callback.onScanStarted();
            // A TimeoutFilter's timer starts only when the scan does, right after its callback has
            // been told.
            if(filter instanceof TimeoutFilter) {
                ((TimeoutFilter) filter).startTimer();
            }
        }
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        // Scan-wide events walk the map, so each distinct filter's callback is reached once, in no
        // fixed order.
        for(DiscoveryCallback callback : callbackMap.values()) {
            callback.onScanFailed(scanFailure);
        }
    }

    @Override
    public void onScanStopped() {
        for(DiscoveryCallback callback : callbackMap.values()) {
            callback.onScanStopped();
        }
    }

    public DeviceFilter[] getDeviceFilters() {
        // Returns an empty array rather than null when no pair was added, because filterList stays
        // null until the first add.
        return filterList != null && !filterList.isEmpty() ?
                filterList.toArray(new DeviceFilter[filterList.size()]): new DeviceFilter[0];
    }

    public static class Builder {

        private Map<DeviceFilter, DiscoveryCallback> callbackMap;
        private List<DeviceFilter> filterList;

        public Builder() {}

        public Builder addFilterCallbackPair(DeviceFilter deviceFilter, DiscoveryCallback callback) {
            if(callbackMap == null) {
                callbackMap = new HashMap<>();
            }
            if(filterList == null) {
                filterList = new ArrayList<>();
            }

            // Re-adding an equal filter replaces its callback in the map while the list keeps both
            // entries, so onScanStarted would reach the newer callback twice.
            callbackMap.put(deviceFilter, callback);
            filterList.add(deviceFilter);

            return this;
        }

        public AtlasFilterDiscoveryCallback build() {
            return new AtlasFilterDiscoveryCallback(this);
        }
    }
}
