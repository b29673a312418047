/*
 * Read-only Gson model for a user's location, holding country, postal code and region strings.
 * With no setters, the values come only from deserialization and stay null when their JSON keys
 * are absent.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserLocation {

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("postalCode")
    private String postalCode;

    @Expose
    @SerializedName("region")
    private String region;

    public final String getCountry() {
        return country;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRegion() {
        return region;
    }
}
