package com.ua.zenvenix.workout;

/**
 * A workout's time series, as the server sends them under "time_series" with the time series
 * field set; each kind is null when the workout has none.
 */
public class TimeSeriesData {

    TimeSeries<WorkoutHeartRateEntry> heartRateTimeSeries;
    TimeSeries<WorkoutPositionEntry> positionTimeSeries;
    TimeSeries<WorkoutSpeedEntry> speedTimeSeries;
    TimeSeries<WorkoutDistanceEntry> distanceTimeSeries;
    TimeSeries<WorkoutPowerEntry> powerTimeSeries;
    TimeSeries<WorkoutCyclingCadenceEntry> cyclingCadenceTimeSeries;
    TimeSeries<WorkoutStrideCadenceEntry> strideCadenceTimeSeries;
    TimeSeries<WorkoutStrideLengthEntry> strideLengthTimeSeries;
    TimeSeries<WorkoutGroundContactTimeEntry> groundContactTimeTimeSeries;
    TimeSeries<WorkoutFootStrikeAngleEntry> footStrikeAngleTimeSeries;
    TimeSeries<WorkoutStepsEntry> stepsTimeSeries;

    public TimeSeries<WorkoutHeartRateEntry> getHeartRateTimeSeries() {
        return heartRateTimeSeries;
    }

    public void setHeartRateTimeSeries(TimeSeries<WorkoutHeartRateEntry> series) {
        heartRateTimeSeries = series;
    }

    public TimeSeries<WorkoutPositionEntry> getPositionTimeSeries() {
        return positionTimeSeries;
    }

    public void setPositionTimeSeries(TimeSeries<WorkoutPositionEntry> series) {
        positionTimeSeries = series;
    }

    public TimeSeries<WorkoutSpeedEntry> getSpeedTimeSeries() {
        return speedTimeSeries;
    }

    public void setSpeedTimeSeries(TimeSeries<WorkoutSpeedEntry> series) {
        speedTimeSeries = series;
    }

    public TimeSeries<WorkoutDistanceEntry> getDistanceTimeSeries() {
        return distanceTimeSeries;
    }

    public void setDistanceTimeSeries(TimeSeries<WorkoutDistanceEntry> series) {
        distanceTimeSeries = series;
    }

    public TimeSeries<WorkoutPowerEntry> getPowerTimeSeries() {
        return powerTimeSeries;
    }

    public void setPowerTimeSeries(TimeSeries<WorkoutPowerEntry> series) {
        powerTimeSeries = series;
    }

    public TimeSeries<WorkoutCyclingCadenceEntry> getCyclingCadenceTimeSeries() {
        return cyclingCadenceTimeSeries;
    }

    public void setCyclingCadenceTimeSeries(TimeSeries<WorkoutCyclingCadenceEntry> series) {
        cyclingCadenceTimeSeries = series;
    }

    public TimeSeries<WorkoutStrideCadenceEntry> getStrideCadenceTimeSeries() {
        return strideCadenceTimeSeries;
    }

    public void setStrideCadenceTimeSeries(TimeSeries<WorkoutStrideCadenceEntry> series) {
        strideCadenceTimeSeries = series;
    }

    public TimeSeries<WorkoutStrideLengthEntry> getStrideLengthTimeSeries() {
        return strideLengthTimeSeries;
    }

    public void setStrideLengthTimeSeries(TimeSeries<WorkoutStrideLengthEntry> series) {
        strideLengthTimeSeries = series;
    }

    public TimeSeries<WorkoutGroundContactTimeEntry> getGroundContactTimeTimeSeries() {
        return groundContactTimeTimeSeries;
    }

    public void setGroundContactTimeTimeSeries(TimeSeries<WorkoutGroundContactTimeEntry> series) {
        groundContactTimeTimeSeries = series;
    }

    public TimeSeries<WorkoutFootStrikeAngleEntry> getFootStrikeAngleTimeSeries() {
        return footStrikeAngleTimeSeries;
    }

    public void setFootStrikeAngleTimeSeries(TimeSeries<WorkoutFootStrikeAngleEntry> series) {
        footStrikeAngleTimeSeries = series;
    }

    public TimeSeries<WorkoutStepsEntry> getStepsTimeSeries() {
        return stepsTimeSeries;
    }

    public void setStepsTimeSeries(TimeSeries<WorkoutStepsEntry> series) {
        stepsTimeSeries = series;
    }
}
