package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;

import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Maps aggregate step-count data from a UA Workout to a Health Connect [StepsRecord].
 *
 * Steps are taken from the workout aggregates, so a single interval record spanning
 * the full workout duration is produced.
 * The total step count is read from [WorkoutAggregates.getStepsTotal].
 */
public final class StepsRecordMapper {
   public static final int $stable = 0;

   @Inject
   public StepsRecordMapper() {
      super();
   }

   /**
    * Returns null when there is no positive step total or no elapsed time. Both values are needed
    * for one interval record that spans the workout.
    */
   public final StepsRecord map(Workout workout) {
      Integer steps = null;
      WorkoutAggregates aggregates = workout.getAggregates();
      if (aggregates != null) {
         steps = aggregates.getStepsTotal();
      }

      if (steps == null || steps <= 0) {
         return null;
      }

      Instant startTime = workout.getStartTime().toInstant();
      // Aggregates are read again here. The null check has to stay, because a null elapsed total
      // leads to the final return null.
      aggregates = workout.getAggregates();
      if (aggregates != null) {
         Double elapsed = aggregates.getElapsedTimeTotal();
         if (elapsed != null) {
            // Elapsed seconds are truncated. For example, 1800.7 s gives an end time of start +
            // 1800 s.
            Instant endTime = startTime.plusSeconds((long) elapsed.doubleValue());
            if (!endTime.isAfter(startTime)) {
               return null;
            }
            // Offset of the workout's time zone at its start, UTC when the zone is unknown
            TimeZone timeZone = workout.getTimeZone();
            ZoneOffset offset = ZoneOffset.UTC;
            if (timeZone != null) {
               offset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
            }

            // The Integer total is widened to the long count that the record takes.
            return new StepsRecord(startTime, offset, endTime, offset, (long) steps.intValue(), Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL)));
         }
      }

      return null;
   }
}
