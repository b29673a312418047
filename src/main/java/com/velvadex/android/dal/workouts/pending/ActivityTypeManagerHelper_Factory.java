package com.velvadex.android.dal.workouts.pending;

import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordSettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes the helper through its constructor, then sets its two injected fields.
 */
public final class ActivityTypeManagerHelper_Factory implements Factory<ActivityTypeManagerHelper> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private ActivityTypeManagerHelper_Factory(Provider<BaseApplication> appContextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.appContextProvider = appContextProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public ActivityTypeManagerHelper get() {
    ActivityTypeManagerHelper instance = newInstance(appContextProvider.get(), activityTypeManagerProvider.get(), workoutDataSourceProvider.get());
    instance.recordSettingsStorage = recordSettingsStorageProvider.get();
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
    return instance;
  }

  public static ActivityTypeManagerHelper_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new ActivityTypeManagerHelper_Factory(appContextProvider, activityTypeManagerProvider, workoutDataSourceProvider, recordSettingsStorageProvider, mmfSystemTimeProvider);
  }

  public static ActivityTypeManagerHelper newInstance(BaseApplication appContext, ActivityTypeManager activityTypeManager, WorkoutDataSource workoutDataSource) {
    return new ActivityTypeManagerHelper(appContext, activityTypeManager, workoutDataSource);
  }
}
