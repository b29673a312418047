package com.velvadex.android.activity.record;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutDistanceEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim screen's view of a workout: the part of its distance and position series kept between
 * the start and end chosen on the seek bar (seconds from the workout's start, as the samples'
 * offsets are), and the distance, time and pace of that part.
 */
public class WorkoutTrimmerHelper {

    private final Workout workout;
    private final TimeSeries<WorkoutDistanceEntry> distanceTimeSeries;
    private final TimeSeries<WorkoutPositionEntry> positionTimeSeries;

    private int distanceStartIndex;
    private int distanceEndIndex;
    private int positionStartIndex;
    private int positionEndIndex;
    private double startTime;
    private double endTime;

    /** At first the whole workout is kept. */
    public WorkoutTrimmerHelper(Workout workout) {
        this.workout = workout;
        this.distanceTimeSeries = workout.getTimeSeriesData().getDistanceTimeSeries();
        this.positionTimeSeries = workout.getTimeSeriesData().getPositionTimeSeries();
        distanceEndIndex = distanceTimeSeries.getSize() - 1;
        positionEndIndex = positionTimeSeries.getSize() - 1;
        endTime = getTotalActiveTime();
    }

    public double getTotalActiveTime() {
        return workout.getAggregates().getActiveTimeTotal();
    }

    /** The whole route, in order. */
    public List<Location> getRoute() {
        List<Location> route = new ArrayList<>();
        for (WorkoutPositionEntry entry : positionTimeSeries) {
            route.add(toLocation(entry));
        }
        return route;
    }

    public LatLng getStartLatLng() {
        return toLatLng(positionTimeSeries.get(positionStartIndex));
    }

    public LatLng getEndLatLng() {
        return toLatLng(positionTimeSeries.get(positionEndIndex));
    }

    /** The first distance sample kept is the first at or after the start. */
    public void updateDistanceTimeSeriesStart(int start) {
        startTime = start;
        distanceStartIndex = firstAtOrAfter(distanceTimeSeries, start);
    }

    /** The last distance sample kept is the last at or before the end. */
    public void updateDistanceTimeSeriesEnd(int end) {
        endTime = end;
        distanceEndIndex = lastAtOrBefore(distanceTimeSeries, end);
    }

    public void updatePositionTimeSeriesStart(int start) {
        positionStartIndex = firstAtOrAfter(positionTimeSeries, start);
    }

    public void updatePositionTimeSeriesEnd(int end) {
        positionEndIndex = lastAtOrBefore(positionTimeSeries, end);
    }

    /** Meters covered between the first and last distance samples kept; 0 when none is kept. */
    public double calculateDistance() {
        if (distanceStartIndex >= distanceEndIndex) {
            return 0;
        }
        return distanceTimeSeries.get(distanceEndIndex).getDistance()
                - distanceTimeSeries.get(distanceStartIndex).getDistance();
    }

    /** Seconds between the start and the end. */
    public double calculateTime(int start, int end) {
        return end - start;
    }

    /** Seconds a meter over the kept part; 0 when it covers no distance. */
    public double calculatePace() {
        double distance = calculateDistance();
        return distance > 0 ? (endTime - startTime) / distance : 0;
    }

    private static int firstAtOrAfter(TimeSeries<?> series, int seconds) {
        int index = 0;
        while (index < series.getSize() - 1 && series.get(index).getOffset() < seconds) {
            index++;
        }
        return index;
    }

    private static int lastAtOrBefore(TimeSeries<?> series, int seconds) {
        int index = series.getSize() - 1;
        while (index > 0 && series.get(index).getOffset() > seconds) {
            index--;
        }
        return index;
    }

    private static Location toLocation(WorkoutPositionEntry entry) {
        Location location = new Location("workout");
        location.setLatitude(entry.getLatitude());
        location.setLongitude(entry.getLongitude());
        if (entry.getElevation() != null) {
            location.setAltitude(entry.getElevation());
        }
        return location;
    }

    private static LatLng toLatLng(WorkoutPositionEntry entry) {
        return new LatLng(entry.getLatitude(), entry.getLongitude());
    }
}
