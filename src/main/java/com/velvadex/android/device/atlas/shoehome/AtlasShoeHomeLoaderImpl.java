package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.calibration.AtlasCalibrationManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeBadgeManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeLoader;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeUserManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeWorkoutManager;
import com.ua.dalnelia.Device;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Hands the shoe screens (ShoeUiManager.atlasShoeHomeLoader) the app's shoe home managers, and is
 * itself their calibration manager: it fetches the workouts a shoe recorded, to calibrate its
 * stride against, and writes the chosen factor to the shoe. The app shows no shoe badges.
 */
@Singleton
public class AtlasShoeHomeLoaderImpl implements AtlasShoeHomeLoader, AtlasCalibrationManager {

    private static final double DEFAULT_CALIBRATION_FACTOR = 1.0;

    private final AtlasShoeManagerImpl atlasShoeManager;
    private final AtlasShoeWorkoutManagerImpl atlasShoeWorkoutManager;
    private final AtlasShoeHomeUserManagerImpl atlasShoeHomeUserManager;
    private final ActivityTypeManager activityTypeManager;
    private final ActivityTypeManagerHelper activityTypeManagerHelper;
    private final WorkoutManager workoutManager;
    private final WorkoutConverter workoutConverter;
    private final UserManager userManager;
    private final PendingWorkoutManager pendingWorkoutManager;
    private final DeviceManagerWrapper deviceManagerWrapper;
    private final WorkoutNameFormat workoutNameFormat;
    private final DispatcherProvider dispatcherProvider;

    /**
     * The running workout fetch of each shoe, by its address; a new fetch for a shoe replaces its
     * earlier one.
     */
    private final Map<String, AtlasFetchWorkoutsTask> workoutFetchTasks = new ConcurrentHashMap<>();

    @Inject
    public AtlasShoeHomeLoaderImpl(AtlasShoeManagerImpl atlasShoeManager,
                                   AtlasShoeWorkoutManagerImpl atlasShoeWorkoutManager,
                                   AtlasShoeHomeUserManagerImpl atlasShoeHomeUserManager,
                                   ActivityTypeManager activityTypeManager,
                                   ActivityTypeManagerHelper activityTypeManagerHelper,
                                   WorkoutManager workoutManager,
                                   WorkoutConverter workoutConverter,
                                   UserManager userManager,
                                   PendingWorkoutManager pendingWorkoutManager,
                                   DeviceManagerWrapper deviceManagerWrapper,
                                   WorkoutNameFormat workoutNameFormat,
                                   DispatcherProvider dispatcherProvider) {
        this.atlasShoeManager = atlasShoeManager;
        this.atlasShoeWorkoutManager = atlasShoeWorkoutManager;
        this.atlasShoeHomeUserManager = atlasShoeHomeUserManager;
        this.activityTypeManager = activityTypeManager;
        this.activityTypeManagerHelper = activityTypeManagerHelper;
        this.workoutManager = workoutManager;
        this.workoutConverter = workoutConverter;
        this.userManager = userManager;
        this.pendingWorkoutManager = pendingWorkoutManager;
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.workoutNameFormat = workoutNameFormat;
        this.dispatcherProvider = dispatcherProvider;
    }

    //region AtlasShoeHomeLoader
    @Override
    public AtlasShoeManager getShoeManager() {
        return atlasShoeManager;
    }

    @Override
    public AtlasShoeWorkoutManager getAtlasShoeWorkoutManager() {
        return atlasShoeWorkoutManager;
    }

    @Override
    public AtlasCalibrationManager getAtlasCalibrationManager() {
        return this;
    }

    @Override
    public AtlasShoeHomeUserManager getAtlasShoeHomeUserManager() {
        return atlasShoeHomeUserManager;
    }

    @Override
    public AtlasShoeBadgeManager getAtlasShoeBadgeManager() {
        return null;
    }
    //endregion

    //region AtlasCalibrationManager
    /**
     * Fetches the shoe's workouts from the server (falling back to the cache), in the same way as
     * the shoe home's workout list.
     */
    @Override
    public void fetchWorkoutsForShoe(AtlasShoeData shoeData, AtlasShoeWorkoutCallback callback) {
        cancelWorkoutFetch(shoeData);
        AtlasFetchWorkoutsTask task = new AtlasFetchWorkoutsTask(new AtlasFetchWorkoutTaskDelegateImpl(
                workoutManager, workoutConverter, activityTypeManagerHelper, activityTypeManager,
                pendingWorkoutManager, userManager, workoutNameFormat), dispatcherProvider)
                .init(callback, CachePolicy.NETWORK_ELSE_CACHE);
        task.execute(shoeData);
        workoutFetchTasks.put(shoeData.getDeviceAddress(), task);
    }

    @Override
    public void cancelWorkoutFetch(AtlasShoeData shoeData) {
        AtlasFetchWorkoutsTask task = workoutFetchTasks.remove(shoeData.getDeviceAddress());
        if (task != null) {
            task.clear();
        }
    }

    /**
     * Only a remembered shoe can take a factor; for any other the callback hears a failure.
     */
    @Override
    public void setCalibrationFactor(double calibrationFactor, Device device, AtlasCalibrationCallback callback) {
        AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
        if (atlasShoe != null) {
            atlasShoe.writeCalibrationFactor(calibrationFactor, callback);
        } else {
            MmfLogger.error(AtlasShoeHomeLoaderImpl.class, "Cannot calibrate a shoe that is not remembered");
            callback.onCalibrationFailure(new UaException("Shoe " + device.getAddress() + " is not remembered"));
        }
    }

    @Override
    public double getCalibrationFactor(Device device) {
        AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
        return atlasShoe != null ? atlasShoe.getCalibrationFactor() : DEFAULT_CALIBRATION_FACTOR;
    }
    //endregion
}
