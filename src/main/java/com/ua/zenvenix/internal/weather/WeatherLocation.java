package com.ua.zenvenix.internal.weather;

/**
 * Where a weather report was taken, in degrees.
 */
public class WeatherLocation {

    private final Double latitude;
    private final Double longitude;

    public WeatherLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
