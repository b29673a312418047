/*
 * Builds RecordSaveRepository instances for Dagger from twenty-nine providers. Rather than passing
 * values to a constructor, get first creates the repository through newInstance with the
 * no-argument constructor. It then fills the fields one at a time through the static setters of
 * RecordSaveRepository_MembersInjector, resolving each provider just before its setter runs.
 * create is the only way to get the factory and only stores the providers, so no dependency is
 * built until get is called. Each get returns a new repository with freshly resolved dependencies,
 * and the factory keeps none of them.
 */
package com.velvadex.android.record.finish;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

public final class RecordSaveRepository_Factory implements Factory<RecordSaveRepository> {
  /**
   * Each provider field feeds the injector setter of the same stem; for example,
   * appContextProvider feeds injectAppContext.
   */
  private final Provider<Context> appContextProvider;

  /**
   * This is a provider of a DispatcherProvider. Calling get yields the DispatcherProvider object
   * itself, which the repository stores, not a single dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<DeletePendingWorkout> deletePendingWorkoutProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<RouteNameFormat> routeNameFormatProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  /**
   * This is separate from activityTypeManagerProvider. The repository receives both the manager
   * and this helper, each through its own setter.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * This supplies the plain AnalyticsManager. Keep it distinct from
   * recordEventAnalyticsManagerProvider below.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;

  /**
   * The field is named for the record-event setter it feeds, injectRecordEventAnalyticsManager,
   * but its type is RecordAnalyticsManager. Swapping it with analyticsManagerProvider fails to
   * compile because the two types differ.
   */
  private final Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * The constructor is private, so the factory is reached only through create. Storing the
   * providers here creates none of the twenty-nine dependencies.
   */
  private RecordSaveRepository_Factory(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadBitmapProcess> downloadBitmapProcessProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutDebugSettingsManagerProvider = workoutDebugSettingsManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.deletePendingWorkoutProvider = deletePendingWorkoutProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.routeNameFormatProvider = routeNameFormatProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadBitmapProcessProvider = downloadBitmapProcessProvider;
    this.recordEventAnalyticsManagerProvider = recordEventAnalyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public RecordSaveRepository get() {
    // The repository is constructed before any provider is resolved. Anything its constructor does
    // with these fields therefore sees them before any setter has run.
    RecordSaveRepository instance = newInstance();
    // Setters run in the same order the providers are declared. If one provider's get throws, the
    // partly filled instance is simply dropped, because it is returned only after the last setter.
    RecordSaveRepository_MembersInjector.injectAppContext(instance, appContextProvider.get());
    RecordSaveRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RecordSaveRepository_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
    RecordSaveRepository_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutDebugSettingsManager(instance, workoutDebugSettingsManagerProvider.get());
    // Every line resolves exactly one provider on the calling thread. A provider that is slow to
    // build its value delays the whole get call, since all twenty-nine steps finish before it
    // returns.
    RecordSaveRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    RecordSaveRepository_MembersInjector.injectDeletePendingWorkout(instance, deletePendingWorkoutProvider.get());
    RecordSaveRepository_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectRouteNameFormat(instance, routeNameFormatProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    // PostWorkoutContentManager and SelectedGearManager are also constructor arguments of
    // PostSaveContentManager. Whether the two receive the same objects depends on the bindings'
    // scope, not on either factory.
    RecordSaveRepository_MembersInjector.injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    RecordSaveRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    RecordSaveRepository_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordSaveRepository_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    RecordSaveRepository_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectDownloadBitmapProcess(instance, downloadBitmapProcessProvider.get());
    // This is the single point where the RecordAnalyticsManager value reaches the repository,
    // through the setter whose name says record-event rather than record.
    RecordSaveRepository_MembersInjector.injectRecordEventAnalyticsManager(instance, recordEventAnalyticsManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    RecordSaveRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    // The rollout manager is the last dependency set, so any provider error earlier in the list
    // means this setter never runs.
    RecordSaveRepository_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // The instance is returned only after all twenty-nine setters have run, so callers of get
    // never see a partly injected repository.
    return instance;
  }

  /**
   * Every parameter type is distinct, so a misordered argument fails to compile. The order still
   * has to match the private constructor's, which get then follows.
   */
  public static RecordSaveRepository_Factory create(Provider<Context> appContextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<WorkoutDebugSettingsManager> workoutDebugSettingsManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<DeletePendingWorkout> deletePendingWorkoutProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<RouteNameFormat> routeNameFormatProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadBitmapProcess> downloadBitmapProcessProvider,
      Provider<RecordAnalyticsManager> recordEventAnalyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new RecordSaveRepository_Factory(appContextProvider, dispatcherProvider, pendingWorkoutManagerProvider, appConfigProvider, workoutConverterProvider, activityTypeManagerProvider, workoutDebugSettingsManagerProvider, workoutDataSourceProvider, deletePendingWorkoutProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutNameFormatProvider, routeNameFormatProvider, workoutManagerProvider, postWorkoutContentManagerProvider, selectedGearManagerProvider, trainingPlanManagerProvider, deviceManagerWrapperProvider, workoutAttributionHelperProvider, recordStatsStorageProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, downloadBitmapProcessProvider, recordEventAnalyticsManagerProvider, userManagerProvider, attachmentCompositionManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * This only constructs the repository and injects nothing. A repository obtained here has none
   * of the fields that get fills until the injector's setters are called on it.
   */
  public static RecordSaveRepository newInstance() {
    return new RecordSaveRepository();
  }
}
