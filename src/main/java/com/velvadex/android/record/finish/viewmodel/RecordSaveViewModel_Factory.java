package com.velvadex.android.record.finish.viewmodel;

import android.content.Context;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the save screen's view model on the app context, the dispatchers, the pending-workout
 * manager, the workout converter, the activity types the distance and duration formats, the
 * photo composition store, and the record analytics with the selected gear, the devices and the user.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RecordSaveViewModel_Factory implements Factory<RecordSaveViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private RecordSaveViewModel_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecordSaveViewModel get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), pendingWorkoutManagerProvider.get(), workoutConverterProvider.get(), activityTypeManagerProvider.get(), distanceFormatProvider.get(), durationFormatProvider.get(), attachmentCompositionManagerProvider.get(), recordEventAnalyticsManagerProvider.get(), selectedGearManagerProvider.get(), deviceManagerWrapperProvider.get(), userManagerProvider.get());
  }

  public static RecordSaveViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider) {
    return new RecordSaveViewModel_Factory(contextProvider, dispatcherProvider, pendingWorkoutManagerProvider, workoutConverterProvider, activityTypeManagerProvider, distanceFormatProvider, durationFormatProvider, attachmentCompositionManagerProvider, recordEventAnalyticsManagerProvider, selectedGearManagerProvider, deviceManagerWrapperProvider, userManagerProvider);
  }

  public static RecordSaveViewModel newInstance(Context context, DispatcherProvider dispatcherProvider,
      PendingWorkoutManager pendingWorkoutManager, WorkoutConverter workoutConverter,
      ActivityTypeManager activityTypeManager, DistanceFormat distanceFormat,
      DurationFormat durationFormat, AttachmentCompositionManager attachmentCompositionManager,
      RecordAnalyticsManager recordEventAnalyticsManager, SelectedGearManager selectedGearManager,
      DeviceManagerWrapper deviceManagerWrapper, UserManager userManager) {
    return new RecordSaveViewModel(context, dispatcherProvider, pendingWorkoutManager, workoutConverter, activityTypeManager, distanceFormat, durationFormat, attachmentCompositionManager, recordEventAnalyticsManager, selectedGearManager, deviceManagerWrapper, userManager);
  }
}
