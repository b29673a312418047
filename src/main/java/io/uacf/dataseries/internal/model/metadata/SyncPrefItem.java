package io.uacf.dataseries.internal.model.metadata;

import io.uacf.dataseries.sdk.model.dataseries.Address;

/**
 * The sync options of one data series.
 */
public final class SyncPrefItem {
    private final Address address;
    private final SyncOptions options;

    public SyncPrefItem(Address address, SyncOptions options) {
        this.address = address;
        this.options = options;
    }

    public Address getAddress() {
        return address;
    }

    public SyncOptions getOptions() {
        return options;
    }
}
