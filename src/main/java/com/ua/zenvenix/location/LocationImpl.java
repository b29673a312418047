package com.ua.zenvenix.location;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class LocationImpl implements Location {

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("locality")
    private String locality;

    @SerializedName("address")
    private String address;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    public LocationImpl() {
    }

    @Override
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    private LocationImpl(Parcel in) {
        country = in.readString();
        region = in.readString();
        locality = in.readString();
        address = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(region);
        dest.writeString(locality);
        dest.writeString(address);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocationImpl> CREATOR = new Creator<LocationImpl>() {
        @Override
        public LocationImpl createFromParcel(Parcel source) {
            return new LocationImpl(source);
        }

        @Override
        public LocationImpl[] newArray(int size) {
            return new LocationImpl[size];
        }
    };
}
