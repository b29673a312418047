package com.velvadex.android.config.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.zenvenix.activitytype.ActivityType;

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

            @Override
            public void clearStats() {
                recordTimer.reset();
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

    /** The folder of one workout's logs, made on first use (the log writers make the files). */
    private static File workoutDir(File logsDir, String workoutId) {
        File dir = new File(logsDir, workoutId);
        dir.mkdirs();
        return dir;
    }
}
