/*
 * Turns a workout's position samples into a Health Connect elevation-gained record. The gain is
 * the sum of the climbs between samples whose elevation is known. It returns null when there are
 * no position samples, no positive gain, or no elapsed time of at least one whole second. The time
 * span, zone offset and phone device metadata are built the same way as for distance, from the
 * workout start plus elapsed seconds.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.ElevationGainedRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;

import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

public final class ElevationGainedRecordMapper {
    public static final int $stable = 0;

    @Inject
    public ElevationGainedRecordMapper() {
    }

    public ElevationGainedRecord map(Workout workout) {
        TimeSeries<WorkoutPositionEntry> positionTimeSeries;
        TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
        if (timeSeriesData == null || (positionTimeSeries = timeSeriesData.getPositionTimeSeries()) == null || positionTimeSeries.getSize() == 0) {
            return null;
        }
        // Sum only the positive elevation changes between consecutive known elevations
        double dElevation = 0.0d;
        // This stays null until the first sample with an elevation, so the first known value only
        // sets a baseline.
        Double previousElevation = null;
        for (int i = 0; i < positionTimeSeries.getSize(); i++) {
            Double elevation = positionTimeSeries.get(i).getElevation();
            // Samples without an elevation are skipped without resetting the baseline: 100, 98,
            // null, 103, 101 gives deltas of -2, +5 and -2, so the gain is 5 m.
            if (elevation != null && previousElevation != null) {
                double delta = elevation.doubleValue() - previousElevation.doubleValue();
                if (delta > 0.0d) {
                    dElevation += delta;
                }
            }
            if (elevation != null) {
                previousElevation = elevation;
            }
        }
        // Flat or purely descending routes stop here, before the elapsed time is read.
        if (dElevation <= 0.0d) {
            return null;
        }
        Instant startTimeInst = workout.getStartTime().toInstant();
        WorkoutAggregates aggregates = workout.getAggregates();
        Double elapsedTimeTotal = aggregates != null ? aggregates.getElapsedTimeTotal() : null;
        // Fractional seconds are truncated, so a total under one second returns null.
        if (elapsedTimeTotal == null || (long) elapsedTimeTotal.doubleValue() <= 0L) {
            return null;
        }
        Instant endTime = startTimeInst.plusSeconds((long) elapsedTimeTotal.doubleValue());
        TimeZone timeZone = workout.getTimeZone();
        ZoneOffset zoneOffset;
        // Offset milliseconds at the start moment divided by 1000, e.g. -18000000 ms gives -05:00;
        // UTC when the workout has no time zone.
        if (timeZone == null || (zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000)) == null) {
            zoneOffset = ZoneOffset.UTC;
        }
        return new ElevationGainedRecord(startTimeInst, zoneOffset, endTime, zoneOffset, Length.meters(dElevation), Metadata.Companion.activelyRecorded(new Device(Device.TYPE_PHONE, Build.MANUFACTURER, Build.MODEL)));
    }
}
