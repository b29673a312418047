package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ActivityTypeManagerHelper through its constructor (application, the data SDK's activity
 * type manager, the workout data source) and then sets its two injected fields.
 */
public final class ActivityTypeManagerHelper_Factory implements Factory<ActivityTypeManagerHelper> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private ActivityTypeManagerHelper_Factory(Provider<BaseApplication> appContextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.appContextProvider = appContextProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  @Override
  public ActivityTypeManagerHelper get() {
    ActivityTypeManagerHelper instance = newInstance(appContextProvider.get(), activityTypeManagerProvider.get(), workoutDataSourceProvider.get());
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
    instance.recordSettingsStorage = recordSettingsStorageProvider.get();
    return instance;
  }

  public static ActivityTypeManagerHelper_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new ActivityTypeManagerHelper_Factory(appContextProvider, activityTypeManagerProvider, workoutDataSourceProvider, mmfSystemTimeProvider, recordSettingsStorageProvider);
  }

  public static ActivityTypeManagerHelper newInstance(BaseApplication appContext,
      ActivityTypeManager activityTypeManager, WorkoutDataSource workoutDataSource) {
    return new ActivityTypeManagerHelper(appContext, activityTypeManager, workoutDataSource);
  }
}
