package com.velvadex.android.dal.workouts.pending;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.ua.jalriro.api.studio.StudioUploadManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.logging.EventLogHarness;

/**
 * Builds the processor through its no-arg constructor and then sets its injected fields, in their
 * declaration order.
 */
public final class PendingWorkoutProcessor_Factory implements Factory<PendingWorkoutProcessor> {
  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<StudioUploadManager> studioUploadManagerProvider;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private final Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider;

  private final Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider;

  private final Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider;

  private PendingWorkoutProcessor_Factory(Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<Context> appContextProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<StudioUploadManager> studioUploadManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider) {
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.appContextProvider = appContextProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.studioUploadManagerProvider = studioUploadManagerProvider;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
    this.deviceSyncNotificationManagerProvider = deviceSyncNotificationManagerProvider;
    this.workoutPhotoUploadSchedulerProvider = workoutPhotoUploadSchedulerProvider;
    this.workoutPhotoUploadEligibilityCheckerProvider = workoutPhotoUploadEligibilityCheckerProvider;
  }

  @Override
  public PendingWorkoutProcessor get() {
    PendingWorkoutProcessor instance = newInstance();
    instance.workoutDataSource = workoutDataSourceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
    instance.trainingPlanManager = trainingPlanManagerProvider.get();
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdkProvider.get();
    instance.workoutConverter = workoutConverterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.appContext = appContextProvider.get();
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitterProvider.get();
    instance.userRoutePreferenceManager = userRoutePreferenceManagerProvider.get();
    instance.sHealthSyncManager = sHealthSyncManagerProvider.get();
    instance.healthConnectManager = healthConnectManagerProvider.get();
    instance.studioUploadManager = studioUploadManagerProvider.get();
    instance.eventLogHarness = eventLogHarnessProvider.get();
    instance.deviceSyncNotificationManager = deviceSyncNotificationManagerProvider.get();
    instance.workoutPhotoUploadScheduler = workoutPhotoUploadSchedulerProvider.get();
    instance.workoutPhotoUploadEligibilityChecker = workoutPhotoUploadEligibilityCheckerProvider.get();
    return instance;
  }

  public static PendingWorkoutProcessor_Factory create(Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<Context> appContextProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<StudioUploadManager> studioUploadManagerProvider,
      Provider<EventLogHarness> eventLogHarnessProvider,
      Provider<DeviceSyncNotificationManager> deviceSyncNotificationManagerProvider,
      Provider<WorkoutPhotoUploadScheduler> workoutPhotoUploadSchedulerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> workoutPhotoUploadEligibilityCheckerProvider) {
    return new PendingWorkoutProcessor_Factory(workoutDataSourceProvider, userManagerProvider, workoutManagerProvider, trainingPlanManagerProvider, fitnessSessionServiceSdkProvider, workoutConverterProvider, analyticsProvider, appContextProvider, pendingWorkoutDataEmitterProvider, userRoutePreferenceManagerProvider, sHealthSyncManagerProvider, healthConnectManagerProvider, studioUploadManagerProvider, eventLogHarnessProvider, deviceSyncNotificationManagerProvider, workoutPhotoUploadSchedulerProvider, workoutPhotoUploadEligibilityCheckerProvider);
  }

  public static PendingWorkoutProcessor newInstance() {
    return new PendingWorkoutProcessor();
  }
}
