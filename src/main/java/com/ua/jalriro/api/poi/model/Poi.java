package com.ua.jalriro.api.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point of interest as the geonames endpoint sends and takes it.
 */
public class Poi implements Serializable {

    @SerializedName("geonameid")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("asciiname")
    private String asciiName;
    @SerializedName("country_code")
    private String country;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("fclass")
    private String fClass;
    @SerializedName("fcode")
    private String fCode;
    @SerializedName("flagged")
    private boolean flagged;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAsciiName(String asciiName) {
        this.asciiName = asciiName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getfClass() {
        return fClass;
    }

    public void setfClass(String fClass) {
        this.fClass = fClass;
    }

    public String getfCode() {
        return fCode;
    }

    public void setfCode(String fCode) {
        this.fCode = fCode;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
