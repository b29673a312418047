package com.ua.zenvenix.workout;

/**
 * A position sample: latitude and longitude in degrees, and the elevation in metres when known.
 */
public class WorkoutPositionEntry extends BaseTimeSeriesEntry {

    private final Double latitude;
    private final Double longitude;
    private final Double elevation;

    public WorkoutPositionEntry(double offset, Double latitude, Double longitude, Double elevation) {
        super(offset);
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getElevation() {
        return elevation;
    }
}
