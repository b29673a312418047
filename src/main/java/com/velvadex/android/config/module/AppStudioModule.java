package com.velvadex.android.config.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.studio.storage.AppStudioTapeStorage;
import com.velvadex.android.studio.storage.GaitCoachingStorage;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.io.File;
import java.util.UUID;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.uacf.studio.coordinator.AutoPauseVariant;
import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.coordinator.PlaybackRecordingState;
import io.uacf.studio.coordinator.StudioPlaybackCoordinator;
import io.uacf.studio.data.LocationDataEmitter;
import io.uacf.studio.playback.MockLocation;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import io.uacf.studio.Studio;
import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator;
import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.storage.StudioStorage;
import io.uacf.studio.storage.StudioTape;
import io.uacf.studio.storage.StudioTapeStorage;
import io.uacf.studio.storage.StudioTimeSeries;
import io.uacf.studio.time.StudioClock;
import io.uacf.studio.util.StudioAnalytics;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What Studio reads from the app: the recording's state from the record timer and the selected
 * record activity type, the shoe's connection, the calories, and where the workout logs go.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppStudioModule {
    private static final String LOG_PREFS = "studio_log_harness";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_CURRENT_WORKOUT_ID = "current_workout_id";
    private static final String KEY_LAST_WORKOUT_ID = "last_workout_id";
    private static final String DATA_TABLE_FILE = "data_table.csv";
    private static final String SOURCE_LOG_FILE = "source_log.txt";

    private AppStudioModule() {
    }

    /**
     * The studio playback's side in the app: a replayed start starts the recording, replayed
     * locations go the way the phone's GPS fixes go (to the studio's GPS producer), and the GPS
     * accuracy is the GPS status's.
     */
    @Provides
    @Singleton
    public static StudioPlaybackCoordinator providesStudioPlaybackCoordinator(GpsStatusManager gpsStatusManager,
            RecordManager recordManager, LocationDataEmitter locationDataEmitter) {
        return new StudioPlaybackCoordinator() {
            @Override
            public void updatePlaybackStatus(PlaybackRecordingState state) {
                if (state == PlaybackRecordingState.START_COMMAND_RECEIVED) {
                    recordManager.startRecording();
                }
            }

            @Override
            public void updatePlaybackLocation(MockLocation location) {
                locationDataEmitter.updateUnfilteredLocation(location);
            }

            @Override
            public float getCurrentGpsAccuracy() {
                return gpsStatusManager.getGpsStatus().getAccuracy();
            }
        };
    }

    @Provides
    @Singleton
    public static StudioSystemCoordinator providesStudioSystemCoordinator(
            ActivityTypeManagerHelper activityTypeManagerHelper,
            RecordTimer recordTimer,
            DeviceManagerWrapper deviceManagerWrapper,
            CalorieCalculator calorieCalculator,
            MmfSystemTime mmfSystemTime,
            RolloutManager rolloutManager) {
        return new StudioSystemCoordinator() {
            @Override
            public long systemTime() {
                return mmfSystemTime.currentTimeMillis();
            }

            /** The app's clock is the device's: a replayed log's time does not move it. */
            @Override
            public void updateSystemTime(long systemTime) {
            }

            /** No rollout in the app chooses another auto-pause variant. */
            @Override
            public AutoPauseVariant getAutoPauseVariant() {
                return AutoPauseVariant.LEGACY;
            }

            @Override
            public long getTotalMsec() {
                return recordTimer.getTotalMsec();
            }

            @Override
            public boolean isPausedByAutoPause() {
                return recordTimer.isPausedByAutoPaused();
            }

            @Override
            public boolean isPausedByUser() {
                return recordTimer.isPausedByUser();
            }

            @Override
            public boolean isRecordingPaused() {
                return recordTimer.isPaused();
            }

            @Override
            public void resumeByUser() {
                recordTimer.resumeByUser();
            }

            @Override
            public void resumeByAutoPause() {
                recordTimer.resumeByAutoPause();
            }

            @Override
            public void pauseByUser() {
                recordTimer.pauseByUser();
            }

            @Override
            public void pauseByAutoPause() {
                recordTimer.pauseByAutoPause();
            }

            /** The recording's live stats (distance, speed, calories); its clock stays for the save. */
            @Override
            public void clearStats() {
                recordTimer.recordStatsManager.reset();
            }

            @Override
            public boolean isWalk() {
                return activityTypeManagerHelper.isWalk(activityTypeManagerHelper.getSelectedRecordActivityType());
            }

            /** The shoe records form for the activity types that its run form coaching supports. */
            @Override
            public boolean isShoeActivityType() {
                return activityTypeManagerHelper.isRtfcEnabledActivityType(
                        activityTypeManagerHelper.getSelectedRecordActivityType(),
                        rolloutManager.shouldRestrictRtfcActivityTypes());
            }

            @Override
            public boolean isAtlasConnected() {
                return deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS_V2);
            }

            @Override
            public boolean isRecordingWorkout() {
                return recordTimer.isRecordingWorkout();
            }

            @Override
            public boolean isActivityTypeLocationAware() {
                ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
                return activityType != null && activityType.isLocationAware();
            }

            /** The graph value is the distance so far, in metres; the time is the active time. */
            @Override
            public Integer calculateCalories(Double graphValue) {
                return calorieCalculator.calculateCalories(graphValue,
                        (int) (recordTimer.getTotalMsec() / 1000L),
                        activityTypeManagerHelper.getSelectedRecordActivityType());
            }
        };
    }

    @Provides
    @Singleton
    public static LogHarnessCoordinator providesLogHarnessCoordinator(@ApplicationContext Context context) {
        SharedPreferences prefs = context.getSharedPreferences(LOG_PREFS, Context.MODE_PRIVATE);
        File logsDir = new File(context.getFilesDir(), "studio_logs");
        return new LogHarnessCoordinator() {
            @Override
            public boolean isEnabled() {
                return prefs.getBoolean(KEY_ENABLED, false);
            }

            @Override
            public void setEnabled(boolean enabled) {
                prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
            }

            /** A workout's logs are kept under an id made when logging for it begins. */
            @Override
            public String currentWorkoutId() {
                String workoutId = prefs.getString(KEY_CURRENT_WORKOUT_ID, null);
                if (workoutId == null) {
                    workoutId = UUID.randomUUID().toString();
                    prefs.edit().putString(KEY_CURRENT_WORKOUT_ID, workoutId).apply();
                }
                return workoutId;
            }

            @Override
            public void clearWorkoutId() {
                String workoutId = prefs.getString(KEY_CURRENT_WORKOUT_ID, null);
                SharedPreferences.Editor editor = prefs.edit().remove(KEY_CURRENT_WORKOUT_ID);
                if (workoutId != null) {
                    editor.putString(KEY_LAST_WORKOUT_ID, workoutId);
                }
                editor.apply();
            }

            @Override
            public String getLastWorkoutId() {
                return prefs.getString(KEY_LAST_WORKOUT_ID, null);
            }

            @Override
            public void updateLastWorkoutId(String workoutId) {
                prefs.edit().putString(KEY_LAST_WORKOUT_ID, workoutId).apply();
            }

            @Override
            public File dataTable(String workoutId) {
                return new File(workoutDir(logsDir, workoutId), DATA_TABLE_FILE);
            }

            @Override
            public File sourceLog(String workoutId) {
                return new File(workoutDir(logsDir, workoutId), SOURCE_LOG_FILE);
            }
        };
    }

    /**
     * The studio runs its events one at a time, stamped with the recording's clock; the tape is
     * set before the studio is shared.
     */
    @Provides
    @Singleton
    public static Studio providesStudio(StudioSystemCoordinator studioSystemCoordinator, StudioTape tape, DispatcherProvider dispatcherProvider) {
        StudioClock clock = new StudioClock();
        clock.studioSystemCoordinator = studioSystemCoordinator;
        Studio studio = new Studio(clock, dispatcherProvider.singleThreadDispatcher());
        studio.setTape(tape);
        return studio;
    }

    /** The tape's storage (as AppStudioModule_ProvidesStudioTapeStorageFactory makes it, over the context and dispatchers). */
    @Provides
    @Singleton
    public static StudioTapeStorage providesStudioTapeStorage(BaseApplication context, DispatcherProvider dispatcherProvider) {
        return new AppStudioTapeStorage(context, dispatcherProvider);
    }

    @Provides
    @Singleton
    public static StudioLocationCoordinator providesStudioLocationCoordinator(ActivityTypeManagerHelper activityTypeManagerHelper) {
        return () -> activityTypeManagerHelper.isBike(activityTypeManagerHelper.getSelectedRecordActivityType());
    }

    @Provides
    @Singleton
    public static StudioDeviceCoordinator providesStudioDeviceCoordinator(DeviceManagerWrapper deviceManagerWrapper, RecordTimer recordTimer,
            UserManager userManager) {
        return new StudioDeviceCoordinator() {
            @Override
            public boolean isAtlasConnected() {
                return deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS_V2);
            }

            @Override
            public void updateAtlasRecordStatus() {
                deviceManagerWrapper.updateAtlasRecordStatus(recordTimer.isRecordingWorkout());
            }

            @Override
            public User getCurrentUser() {
                return userManager.getCurrentUser();
            }
        };
    }

    /** The target range of gait coaching: the gait coaching helper's models, picked by the rollout. */
    @Provides
    @Singleton
    public static StudioFormCoachingCoordinator providesStudioFormCoachingCoordinator(
            GaitCoachingHelper gaitCoachingHelper, RolloutManager rolloutManager) {
        return new StudioFormCoachingCoordinator() {
            @Override
            public boolean shouldUseSimplifiedGaitCoachingModel() {
                return rolloutManager.shouldUseSimplifiedGaitCoachingModel();
            }

            @Override
            public GaitCoachingHelper.TargetRange calculateTargetRange(double speed, GaitCoachingHelper.DataType dataType) {
                return gaitCoachingHelper.calculateTargetRange(speed, dataType);
            }

            @Override
            public GaitCoachingHelper.TargetRange calculateTargetRangeLegacy(double pace, GaitCoachingHelper.DataType dataType) {
                return gaitCoachingHelper.calculateTargetRangeLegacy(pace, dataType);
            }
        };
    }

    /** The gait coaching state is kept in the app's gait coaching storage. */
    @Provides
    @Singleton
    public static FormCoachingStateStorage providesFormCoachingStateStorage(GaitCoachingStorage gaitCoachingStorage) {
        return gaitCoachingStorage;
    }

    /**
     * Each second of the recording's time series goes to the workouts database under the
     * recording's local id, where the stopped recording's pending workout finds it.
     */
    @Provides
    @Singleton
    public static TimeSeriesWriter providesTimeSeriesWriter(WorkoutDataSource workoutDataSource) {
        return new TimeSeriesWriter() {
            @Override
            public Object write(StudioTimeSeries entry, Continuation<? super Unit> continuation) {
                try {
                    workoutDataSource.saveTimeSeriesList(Collections.singletonList(new TimeSeries(
                            PendingWorkoutManager.getRecordLocalId(), entry.getTimestamp(), entry.getTimeOffset(),
                            entry.getDistance(), entry.getSpeed(), entry.getHeartRate(), entry.getCyclingCadence(),
                            entry.getStrideCadence(), entry.getStrideLength(), entry.getGroundContactTime(),
                            entry.getFootStrikeAngle(), entry.getPower(), entry.getSteps(), entry.getLongitude(),
                            entry.getLatitude(), entry.getAltitude())));
                } catch (Exception e) {
                    // The data source has reported it; one lost second must not end the recording.
                }
                return Unit.INSTANCE;
            }

            @Override
            public Object clear(Continuation<? super Unit> continuation) {
                workoutDataSource.deleteTimeSeries(PendingWorkoutManager.getRecordLocalId());
                return Unit.INSTANCE;
            }
        };
    }

    /** Auto-pause follows the record setting; the shoe's disconnections are kept for the recording. */
    @Provides
    @Singleton
    public static StudioStorage providesStudioStorage(RecordSettingsStorage recordSettingsStorage, MmfSystemTime mmfSystemTime) {
        return new StudioStorage() {
            private int connectionAttemptsFailed;
            private int outOfRangeDisconnections;
            private int deviceAsleepDisconnections;
            private int unknownDisconnections;
            private long lastDisconnectionTimestamp;
            private long totalTimeDisconnected;

            @Override
            public boolean shouldUseAutopause() {
                return recordSettingsStorage.isUseAutoPause();
            }

            @Override
            public void updateConnectionAttemptsFailed(int count) {
                connectionAttemptsFailed = count;
            }

            @Override
            public void updateOutOfRangeDisconnections(int count) {
                outOfRangeDisconnections = count;
            }

            @Override
            public void updateDeviceAsleepDisconnections(int count) {
                deviceAsleepDisconnections = count;
            }

            @Override
            public void updateUnknownDisconnections(int count) {
                unknownDisconnections = count;
            }

            @Override
            public void updateLastDisconnectionTimeStamp() {
                lastDisconnectionTimestamp = mmfSystemTime.currentTimeMillis();
            }

            @Override
            public void updateTotalTimeDisconnected() {
                if (lastDisconnectionTimestamp > 0) {
                    totalTimeDisconnected += mmfSystemTime.currentTimeMillis() - lastDisconnectionTimestamp;
                }
            }

            @Override
            public void clearLastDisconnectionTimestamp() {
                lastDisconnectionTimestamp = 0;
            }

            @Override
            public void clearDisconnections() {
                connectionAttemptsFailed = 0;
                outOfRangeDisconnections = 0;
                deviceAsleepDisconnections = 0;
                unknownDisconnections = 0;
            }

            @Override
            public void clear() {
                clearDisconnections();
                lastDisconnectionTimestamp = 0;
                totalTimeDisconnected = 0;
            }
        };
    }

    @Provides
    @Singleton
    public static StudioAnalytics providesStudioAnalytics(AnalyticsManager analyticsManager) {
        return new StudioAnalytics() {
            @Override
            public void sendPauseAnalytic(boolean byUser) {
                analyticsManager.trackGenericEvent(byUser ? "record_paused_by_user" : "record_auto_paused");
            }

            @Override
            public void sendResumeAnalytic(boolean byUser) {
                analyticsManager.trackGenericEvent(byUser ? "record_resumed_by_user" : "record_auto_resumed");
            }

            @Override
            public void trackWorkoutRestored() {
                analyticsManager.trackGenericEvent("record_workout_restored");
            }
        };
    }

    /** The folder of one workout's logs, made on first use (the log writers make the files). */
    private static File workoutDir(File logsDir, String workoutId) {
        File dir = new File(logsDir, workoutId);
        dir.mkdirs();
        return dir;
    }
}
