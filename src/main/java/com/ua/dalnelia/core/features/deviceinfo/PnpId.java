package com.ua.dalnelia.core.features.deviceinfo;

/**
 * The PnP ID characteristic: who assigned the vendor id, the vendor, product and product version.
 */
public class PnpId {
    private final int vendorIdSource;
    private final int vendorId;
    private final int productId;
    private final int productVersion;

    public PnpId(int vendorIdSource, int vendorId, int productId, int productVersion) {
        this.vendorIdSource = vendorIdSource;
        this.vendorId = vendorId;
        this.productId = productId;
        this.productVersion = productVersion;
    }

    public int getVendorIdSource() {
        return vendorIdSource;
    }

    public int getVendorId() {
        return vendorId;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductVersion() {
        return productVersion;
    }
}
