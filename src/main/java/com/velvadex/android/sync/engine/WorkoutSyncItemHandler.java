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
 * key, or by their server id (the item's id) when the cloud sends no key, as for a deleted
 * workout. Workouts recorded on this device go up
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
            boolean keyed = workout != null && workout.getLocalId() != null;
            WorkoutInfo stored = keyed ? workoutInfoDao.getWorkoutInfoByLocalId(workout.getLocalId())
                    : findByWorkoutId(syncItem.getId());
            String key = keyed ? workout.getLocalId() : stored != null ? stored.getLocalId() : syncItem.getId();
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

    /** The kept workout whose server id is [workoutId], or null. */
    private WorkoutInfo findByWorkoutId(String workoutId) {
        if (workoutId == null) {
            return null;
        }
        for (String localId : workoutInfoDao.getWorkoutInfoLocalIds()) {
            WorkoutInfo workout = workoutInfoDao.getWorkoutInfoByLocalId(localId);
            if (workout != null && workoutId.equals(workout.getWorkoutId())) {
                return workout;
            }
        }
        return null;
    }

    @Override
    public void publishUnsyncedItems(Function2<Integer, Integer> markSyncedCallback) {
        markSyncedCallback.execute(0, 0);
    }
}
