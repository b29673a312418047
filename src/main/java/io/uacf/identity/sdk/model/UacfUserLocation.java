package io.uacf.identity.sdk.model;

import io.uacf.identity.internal.model.UserLocation;

/**
 * Read-only copy of an internal location. Any field may be null.
 */
public final class UacfUserLocation {

    private final String country;
    /**
     * Not the same as UacfUser's region, which UacfUser uses as the consent ISO code.
     */
    private final String region; // state or province
    private final String postalCode;

    public UacfUserLocation(UserLocation userSdkLocation) {
        this.region = userSdkLocation.getRegion();
        this.postalCode = userSdkLocation.getPostalCode();
        this.country = userSdkLocation.getCountry();
    }

    /**
     * Get the users value for country
     * ie 'US', 'AUS', null etc..
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets the users postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Gets the users region
     */
    public String getRegion() {
        return region;
    }
}
