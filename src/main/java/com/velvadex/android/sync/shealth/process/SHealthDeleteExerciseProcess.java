package com.velvadex.android.sync.shealth.process;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.workout.Workout;

import javax.inject.Inject;

/**
 * Deletes from the S Health data store the exercise written for a deleted workout, only when both
 * exercise permissions are granted. The exercise is found by the uuid it was written under
 * (SHealthJobHelper.createExerciseUuid, from the workout's id).
 */
public class SHealthDeleteExerciseProcess {

    static final String EXERCISE_DATA_TYPE = "com.samsung.health.exercise";

    private final SHealthConnectManager sHealthConnectManager;

    @Inject
    public SHealthDeleteExerciseProcess(SHealthConnectManager sHealthConnectManager) {
        this.sHealthConnectManager = sHealthConnectManager;
    }

    /**
     * @return true when the store deleted the exercise
     */
    public boolean process(EntityRef<Workout> workoutRef) {
        if (workoutRef == null || workoutRef.getId() == null) {
            return false;
        }
        if (!sHealthConnectManager.hasExerciseWritePermission() || !sHealthConnectManager.hasExerciseReadPermission()) {
            MmfLogger.info(getClass(), "user has not granted shealth read+write permissions. nothing to do.");
            return false;
        }
        HealthDataStore dataStore = sHealthConnectManager.getDataStore();
        if (dataStore == null) {
            MmfLogger.warn(getClass(), "data store is null. not expected.");
            return false;
        }
        try {
            String uuid = SHealthJobHelper.createExerciseUuid(workoutRef.getId());
            HealthDataResolver.DeleteRequest request = new HealthDataResolver.DeleteRequest.Builder()
                    .setDataType(EXERCISE_DATA_TYPE)
                    .setFilter(HealthDataResolver.Filter.eq("datauuid", uuid))
                    .build();
            HealthResultHolder.BaseResult result =
                    new HealthDataResolver(dataStore, new Handler(Looper.getMainLooper())).delete(request).await();
            return result.getStatus() == HealthResultHolder.BaseResult.STATUS_SUCCESSFUL && result.getCount() > 0;
        } catch (Exception e) {
            MmfLogger.error(getClass(), "failed to delete exercise from s health", e);
            return false;
        }
    }
}
