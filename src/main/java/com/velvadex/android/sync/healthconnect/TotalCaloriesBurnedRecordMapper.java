package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Energy;

import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Maps aggregate calorie data from a UA Workout to a Health Connect [TotalCaloriesBurnedRecord].
 *
 * Total calories are taken from the workout aggregates ([WorkoutAggregates]),
 * so a single interval record spanning the full workout duration is produced.
 */
public final class TotalCaloriesBurnedRecordMapper {
   public static final int $stable = 0;

   @Inject
   public TotalCaloriesBurnedRecordMapper() {
      super();
   }

   /**
    * Returns null when the metabolic energy total is missing or not positive, or when the elapsed
    * time is missing or under one second.
    */
   public final TotalCaloriesBurnedRecord map(Workout workout) {
      WorkoutAggregates aggregates = workout.getAggregates();
      if (aggregates != null) {
         Double energyTotal = aggregates.getMetabolicEnergyTotal();
         if (energyTotal != null) {
            double joules = energyTotal;
            if (joules <= 0.0) {
               return null;
            }

            // metabolic energy is in joules; 4184 J per kilocalorie
            double kilocalories = joules / 4184.0;
            Instant startTime = workout.getStartTime().toInstant();
            aggregates = workout.getAggregates();
            if (aggregates != null) {
               Double elapsed = aggregates.getElapsedTimeTotal();
               if (elapsed != null) {
                  // Elapsed seconds are truncated when the end time is computed. The record covers
                  // the whole workout as one interval.
                  Instant endTime = startTime.plusSeconds((long) elapsed.doubleValue());
                  if (!endTime.isAfter(startTime)) {
                     return null;
                  }
                  // Offset of the workout's time zone at its start, UTC when the zone is unknown
                  TimeZone timeZone = workout.getTimeZone();
                  ZoneOffset offset = ZoneOffset.UTC;
                  if (timeZone != null) {
                     // getOffset is in milliseconds at the workout start, so it is divided by 1000
                     // to get the seconds that ZoneOffset expects.
                     offset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
                  }

                  return new TotalCaloriesBurnedRecord(startTime, offset, endTime, offset, Energy.Companion.kilocalories(kilocalories), Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL)));
               }
            }

            return null;
         }
      }

      return null;
   }
}
