/*
 * Turns a workout's heart-rate time series into one Health Connect heart-rate record with a sample
 * per usable entry. It returns null when the workout has no series data, the series is empty, or
 * no entry has a positive bpm.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;

import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Maps a UA Workout heart-rate time-series to a Health Connect [HeartRateRecord].
 *
 * Each entry with a positive bpm becomes one timestamp+bpm sample.
 */
public final class HeartRateRecordMapper {
   public static final int $stable = 0;

   @Inject
   public HeartRateRecordMapper() {
      super();
   }

   public final HeartRateRecord map(Workout workout) {
      // Either missing time-series data or a missing heart-rate series leaves this null, and the
      // check below returns early.
      TimeSeries<WorkoutHeartRateEntry> timeSeries = null;
      TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
      if (timeSeriesData != null) {
         timeSeries = timeSeriesData.getHeartRateTimeSeries();
      }

      if (timeSeries == null || timeSeries.getSize() == 0) {
         return null;
      }

      List<HeartRateRecord.Sample> samples = new ArrayList<>();
      int size = timeSeries.getSize();

      for (int i = 0; i < size; ++i) {
         WorkoutHeartRateEntry entry = timeSeries.get(i);
         long bpm = entry.getBpm();
         // Entries with zero or negative bpm are skipped. If every entry is skipped, samples stays
         // empty and the later check returns null.
         if (bpm > 0L) {
            // The sample time is the workout start plus the entry offset in seconds, and the cast
            // to long drops any fraction. For example, a start of 10:00:00 and an offset of 12.9
            // gives 10:00:12.
            Instant time = workout.getStartTime().toInstant().plusSeconds((long) entry.getOffset());
            samples.add(new HeartRateRecord.Sample(time, bpm));
         }
      }

      if (samples.isEmpty()) {
         return null;
      }

      // The record's bounds are the first and last kept samples, so it spans them only when the
      // series is in time order. A single kept sample gives equal start and end times.
      Instant startTime = CollectionsKt.first(samples).getTime();
      Instant endTime = CollectionsKt.last(samples).getTime();
      // Offset of the workout's time zone at its start, UTC when the zone is unknown
      TimeZone timeZone = workout.getTimeZone();
      ZoneOffset offset = ZoneOffset.UTC;
      if (timeZone != null) {
         // TimeZone.getOffset returns milliseconds, including daylight saving in force at the
         // start instant. For example, 3,600,000 ms divided by 1000 gives +01:00. This one offset
         // serves for both start and end.
         offset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
      }

      return new HeartRateRecord(startTime, offset, endTime, offset, samples, Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL)));
   }
}
