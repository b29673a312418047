/*
 * Turns a workout into a Health Connect distance record, or returns null when the workout has no
 * positive total distance or no elapsed time of at least one whole second. The record runs from
 * the workout start to the start plus the elapsed seconds. Both ends use the same zone offset. It
 * is marked as actively recorded on a phone, tagged with this device's manufacturer and model.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;

import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

public final class DistanceRecordMapper {
    public static final int $stable = 0;

    @Inject
    public DistanceRecordMapper() {
    }

    public DistanceRecord map(Workout workout) {
        WorkoutAggregates aggregates = workout.getAggregates();
        Double distanceTotal = aggregates != null ? aggregates.getDistanceTotal() : null;
        if (distanceTotal == null || distanceTotal.doubleValue() <= 0.0d) {
            return null;
        }
        Instant startTimeInst = workout.getStartTime().toInstant();
        WorkoutAggregates elapsedAggregates = workout.getAggregates();
        Double elapsedTimeTotal = elapsedAggregates != null ? elapsedAggregates.getElapsedTimeTotal() : null;
        // The cast drops the fraction before the check, so an elapsed total of 0.9 s becomes 0 and
        // yields null; this keeps the end strictly after the start.
        if (elapsedTimeTotal == null || (long) elapsedTimeTotal.doubleValue() <= 0L) {
            return null;
        }
        Instant endTime = startTimeInst.plusSeconds((long) elapsedTimeTotal.doubleValue());
        TimeZone timeZone = workout.getTimeZone();
        ZoneOffset zoneOffset;
        // getOffset returns milliseconds at the workout's start moment, daylight saving included,
        // so 3600000 ms becomes 3600 s, that is +01:00; without a time zone the record falls back
        // to UTC.
        if (timeZone == null || (zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000)) == null) {
            zoneOffset = ZoneOffset.UTC;
        }
        return new DistanceRecord(startTimeInst, zoneOffset, endTime, zoneOffset, Length.meters(distanceTotal.doubleValue()), Metadata.Companion.activelyRecorded(new Device(Device.TYPE_PHONE, Build.MANUFACTURER, Build.MODEL)));
    }
}
