package com.ua.dalnelia.core.features.deviceinfo;

/**
 * The System ID characteristic: a 40-bit manufacturer identifier and a 24-bit organizationally
 * unique identifier.
 */
public class SystemId {
    private final long manufacturerIdentifier;
    private final int organizationallyUniqueIdentifier;

    public SystemId(long manufacturerIdentifier, int organizationallyUniqueIdentifier) {
        this.manufacturerIdentifier = manufacturerIdentifier;
        this.organizationallyUniqueIdentifier = organizationallyUniqueIdentifier;
    }

    public long getManufacturerIdentifier() {
        return manufacturerIdentifier;
    }

    public int getOrganizationallyUniqueIdentifier() {
        return organizationallyUniqueIdentifier;
    }
}
