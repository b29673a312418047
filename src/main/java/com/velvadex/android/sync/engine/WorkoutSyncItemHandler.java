package com.velvadex.android.sync.engine;

import com.fennora.core.util.Function2;
import com.fennora.sync.provider.sdk.model.SyncItem;
import com.fennora.sync.provider.sdk.model.SyncItemHandler;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;

import java.util.List;

/**
 * The member's workouts as a sync resource: the workouts the cloud made, changed or deleted since
 * the last sync are kept in (or taken out of) the app's workout database, found by their workout
 * key (the item's id when the cloud sends no workout). Workouts recorded on this device go up
 * through the pending-workout upload, so this resource has nothing of its own to publish.
 */
public class WorkoutSyncItemHandler implements SyncItemHandler<WorkoutInfo> {

    public static final String RESOURCE_NAME = "workout";

    private final WorkoutInfoDao workoutInfoDao;

    public WorkoutSyncItemHandler(WorkoutInfoDao workoutInfoDao) {
        this.workoutInfoDao = workoutInfoDao;
    }

    @Override
    public Class<?> getSyncItemClass() {
        return WorkoutInfo.class;
    }

    @Override
    public String getSyncResourceName() {
        return RESOURCE_NAME;
    }

    @Override
    public void consumeSyncItems(List<SyncItem<WorkoutInfo>> syncItems) {
        for (SyncItem<WorkoutInfo> syncItem : syncItems) {
            WorkoutInfo workout = syncItem.getItem();
            String key = workout != null && workout.getLocalId() != null ? workout.getLocalId() : syncItem.getId();
            WorkoutInfo stored = key == null ? null : workoutInfoDao.getWorkoutInfoByLocalId(key);
            if (syncItem.getAction() == SyncItem.Action.Delete) {
                if (stored != null) {
                    workoutInfoDao.deleteWorkoutInfo(stored);
                }
            } else if (workout != null) {
                workout.setLocalId(key);
                if (stored != null) {
                    workout.setId(stored.getId());
                    workout.setCreateDate(stored.getCreateDate());
                }
                workout.updateCreateAndUpdateDate();
                workoutInfoDao.saveWorkoutInfo(workout);
            }
        }
    }

    @Override
    public void publishUnsyncedItems(Function2<Integer, Integer> markSyncedCallback) {
        markSyncedCallback.execute(0, 0);
    }
}
