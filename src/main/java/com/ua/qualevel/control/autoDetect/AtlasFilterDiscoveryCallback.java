package com.ua.qualevel.control.autoDetect;

import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.TimeoutFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter Callback. Allows you to bind a given filter to a callback to react specific to the filter
 * triggering.
 * <p>
 * A filter's callback is only notified while that filter has not found all of its matches.
 * To create this object, use a {@link Builder}.
 * </p>
 */
public class AtlasFilterDiscoveryCallback implements DiscoveryCallback {

    /**
     * Keyed by the filter instances themselves, so adding the same filter twice replaces its
     * callback in the map but leaves two entries in filterList.
     */
    private Map<DeviceFilter, DiscoveryCallback> callbackMap;
    private List<DeviceFilter> filterList;

    //---------------------------------------
    //region Constructor
    //---------------------------------------
    private AtlasFilterDiscoveryCallback(Builder builder) {
        callbackMap = builder.callbackMap;
        // Both fields stay null if the builder had no pair added; the discovery and scan callbacks
        // then throw NullPointerException, while getDeviceFilters returns an empty array.
        filterList = builder.filterList;
    }
    //endregion

    //---------------------------------------
    //region Methods
    //---------------------------------------
    public DeviceFilter[] getDeviceFilters() {
        if (filterList == null || filterList.isEmpty()) {
            return new DeviceFilter[0];
        }
        else {
            return filterList.toArray(new DeviceFilter[filterList.size()]);
        }
    }
    //endregion

    //---------------------------------------
    // region Device Discovery Callback
    //---------------------------------------
    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        for (DeviceFilter filter : filterList) {
            // Every matching filter whose matches are not all found is notified, so one result can
            // reach several callbacks.
            if (!filter.isAllMatchesFound() && filter.isMatch(discoveryResult.getDevice())) {
                // TODO to prevent issue of calling callback twice if the result matches multiple filters/callbacks
                // break here
                callbackMap.get(filter).onDeviceDiscovered(discoveryResult);
            }
        }
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        for (DeviceFilter filter : filterList) {
            // Unlike discovery, only the first matching filter gets the update, so filter order
            // matters here.
            if (!filter.isAllMatchesFound() && filter.isMatch(discoveryResult.getDevice())) {
                callbackMap.get(filter).onDeviceUpdated(discoveryResult);
                break;
            }
        }
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        for (DiscoveryCallback callback : callbackMap.values())
            callback.onScanFailed(scanFailure);
    }

    @Override
    public void onScanStarted() {
        // Timers start when the scan actually starts, not when the filters are built, so
        // TimeoutFilter durations count from scan start.
        for (DeviceFilter filter : this.filterList) {
            DiscoveryCallback callback = callbackMap.get(filter);
            callback.onScanStarted();
            if (filter instanceof TimeoutFilter) {
                ((TimeoutFilter)filter).startTimer();
            }
        }
    }

    @Override
    public void onScanStopped() {
        // Goes over the map, not the list, so a filter added twice is notified only once here, but
        // twice in onScanStarted.
        for (DiscoveryCallback callback : callbackMap.values()) {
            callback.onScanStopped();
        }
    }
    //endregion

    //---------------------------------------
    //region Builder Class
    //---------------------------------------
    public static class Builder {
        private List<DeviceFilter> filterList;
        private Map<DeviceFilter, DiscoveryCallback> callbackMap;

        //---------------------------------------
        //region Methods
        //---------------------------------------

        /**
         * <p>
         * Binds a filter to the callback that is notified when the filter matches a device.
         * </p>
         *
         * @param filter Device filter representing a valid device.
         * @param callback Callback to react to filtered device being found
         * @return Instance of the builder with the added values.
         */
        public Builder addFilterCallbackPair(DeviceFilter filter, DiscoveryCallback callback) {
            // Both collections are created lazily together, so they are either both null or both
            // set.
            if (callbackMap == null) callbackMap = new HashMap<>();
            if (filterList == null) filterList = new ArrayList<>();
            callbackMap.put(filter, callback);
            filterList.add(filter);
            return this;
        }

        public AtlasFilterDiscoveryCallback build() {
            return new AtlasFilterDiscoveryCallback(this);
        }
        //endregion

    }
    //endregion

}
