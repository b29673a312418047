/*
 * Turns a workout's speed time series into one Health Connect speed record, reading each entry's
 * instantaneous speed as meters per second. It returns null when the series is missing or empty,
 * or when every entry is negative.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Velocity;

import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Maps a UA Workout speed time-series to a Health Connect [SpeedRecord].
 */
public final class SpeedRecordMapper {
   public static final int $stable = 0;

   @Inject
   public SpeedRecordMapper() {
      super();
   }

   public final SpeedRecord map(Workout workout) {
      // Either missing time-series data or a missing speed series leaves this null, and the check
      // below returns early.
      TimeSeries<WorkoutSpeedEntry> timeSeries = null;
      TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
      if (timeSeriesData != null) {
         timeSeries = timeSeriesData.getSpeedTimeSeries();
      }

      if (timeSeries == null || timeSeries.getSize() == 0) {
         return null;
      }

      List<SpeedRecord.Sample> samples = new ArrayList<>();
      int size = timeSeries.getSize();

      for (int i = 0; i < size; ++i) {
         WorkoutSpeedEntry entry = timeSeries.get(i);
         double ms = entry.getInstantaneousSpeed();
         // Only negative speeds are skipped. Zero is kept, and so is NaN, because any comparison
         // with NaN is false.
         if (!(ms < 0.0)) {
            // Sample times are the workout start plus the offset truncated to whole seconds. For
            // example, a start of 08:00:00 and an offset of 5.7 gives 08:00:05.
            Instant time = workout.getStartTime().toInstant().plusSeconds((long) entry.getOffset());
            samples.add(new SpeedRecord.Sample(time, Velocity.Companion.metersPerSecond(ms)));
         }
      }

      if (samples.isEmpty()) {
         return null;
      }

      // The bounds are the first and last kept samples, so the record spans them only when entries
      // are in time order.
      Instant startTime = CollectionsKt.first(samples).getTime();
      Instant endTime = CollectionsKt.last(samples).getTime();
      // Offset of the workout's time zone at its start, UTC when the zone is unknown
      TimeZone timeZone = workout.getTimeZone();
      ZoneOffset offset = ZoneOffset.UTC;
      if (timeZone != null) {
         // The offset is the zone's offset in milliseconds at the start instant, divided by 1000
         // to get seconds. The end time reuses it unchanged.
         offset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
      }

      return new SpeedRecord(startTime, offset, endTime, offset, samples, Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL)));
   }
}
