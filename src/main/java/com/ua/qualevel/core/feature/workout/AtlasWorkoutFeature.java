package com.ua.qualevel.core.feature.workout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.dalnelia.BleDeviceFeature;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Starts and stops workouts on an Atlas device and reads the recorded workouts.
 */
public interface AtlasWorkoutFeature extends BleDeviceFeature {

    @NonNull
    List<UUID> getRequiredCharacteristicUuids();

    void readWorkoutsSinceDate(@Nullable Date date, @Nullable AtlasWorkoutVisitor visitor, @Nullable AtlasWorkoutCallback callback);

    void readInProgressWorkout(@Nullable AtlasWorkoutVisitor visitor, @Nullable AtlasWorkoutCallback callback);

    void startWorkout(@NonNull AtlasWorkoutUnit unit, @Nullable AtlasWorkoutCallback callback);

    void startAutoStartWorkout(@NonNull AtlasWorkoutUnit unit, @Nullable AtlasWorkoutCallback callback);

    void stopWorkout(@Nullable AtlasWorkoutCallback callback);

    void enableAutoStartWorkout(boolean enable, @NonNull AtlasWorkoutUnit unit, @Nullable AtlasWorkoutCallback callback);

    void readWorkoutStates(@Nullable AtlasWorkoutStateCallback callback);
}
