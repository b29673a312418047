package com.velvadex.android.sync.shealth.jobs;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Writes a workout to SHealth as an exercise. The exercise's uuid is made from the workout's id, so
 * a later read of SHealth's exercises knows which ones came from this app's workouts, and a deleted
 * workout's exercise can be found again.
 */
public class SHealthJobHelper {

    static final String EXERCISE_DATA_TYPE = "com.samsung.health.exercise";

    @Inject
    ActivityTypeMapper activityTypeMapper;

    @Inject
    public SHealthJobHelper() {
    }

    /**
     * The same workout always gives the same uuid, made from its id: every workout written has one,
     * and it is all that the delete of a deleted workout is given (see SHealthDeleteExerciseProcess).
     */
    public String createExerciseUuid(Workout workout) {
        return createExerciseUuid(workout.getRef().getId());
    }

    public static String createExerciseUuid(String workoutId) {
        return UUID.nameUUIDFromBytes(workoutId.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * @return true when SHealth took the exercise
     */
    public boolean writeExercise(HealthDataStore dataStore, Workout workout) {
        WorkoutAggregates aggregates = workout.getAggregates();
        long startTime = workout.getStartTime().getTime();
        Double elapsed = aggregates != null ? aggregates.getElapsedTimeTotal() : null;
        long durationMs = elapsed != null ? (long) (elapsed * 1000) : 0L;

        HealthData exercise = new HealthData();
        exercise.putString("datauuid", createExerciseUuid(workout));
        exercise.putLong("start_time", startTime);
        exercise.putLong("end_time", startTime + durationMs);
        exercise.putLong("duration", durationMs);
        if (workout.getTimeZone() != null) {
            exercise.putLong("time_offset", workout.getTimeZone().getOffset(startTime));
        }
        if (workout.getActivityTypeRef() != null && workout.getActivityTypeRef().getId() != null) {
            exercise.putInt("exercise_type", activityTypeMapper.convertMmfToSamsung(workout.getActivityTypeRef().getId()));
        }
        if (aggregates != null && aggregates.getDistanceTotal() != null) {
            exercise.putFloat("distance", aggregates.getDistanceTotal().floatValue());
        }
        if (aggregates != null && aggregates.getMetabolicEnergyTotal() != null) {
            // joules to kilocalories
            exercise.putFloat("calorie", (float) (aggregates.getMetabolicEnergyTotal() / 4184d));
        }
        if (workout.getName() != null) {
            exercise.putString("comment", workout.getName());
        }

        HealthDataResolver.InsertRequest request = new HealthDataResolver.InsertRequest.Builder()
                .setDataType(EXERCISE_DATA_TYPE)
                .build();
        request.addHealthData(exercise);
        HealthResultHolder.BaseResult result =
                new HealthDataResolver(dataStore, new Handler(Looper.getMainLooper())).insert(request).await();
        boolean written = result.getStatus() == HealthResultHolder.BaseResult.STATUS_SUCCESSFUL;
        if (!written) {
            MmfLogger.warn(SHealthJobHelper.class, "exercise not written to shealth. status=" + result.getStatus());
        }
        return written;
    }
}
