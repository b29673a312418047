/*
 * Builds AddPhotoGatewayImpl objects for Dagger from five providers. create stores the providers,
 * and get() resolves each one and passes the results to newInstance, which calls the constructor.
 * Code that already holds the five values can call newInstance to build the gateway without
 * providers.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.media.MediaEmitter;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPhotoGatewayImpl_Factory implements Factory<AddPhotoGatewayImpl> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutPhotoUploadEligibilityChecker> eligibilityCheckerProvider;

  private final Provider<WorkoutPhotoUploadScheduler> uploadSchedulerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AddPhotoGatewayImpl_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> eligibilityCheckerProvider,
      Provider<WorkoutPhotoUploadScheduler> uploadSchedulerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.eligibilityCheckerProvider = eligibilityCheckerProvider;
    this.uploadSchedulerProvider = uploadSchedulerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddPhotoGatewayImpl get() {
    // Builds a new gateway on every get() call and resolves the five providers left to right, so a
    // provider that throws stops the rest from being asked. Any single-instance behaviour has to
    // come from a cache or scope around this factory.
    return newInstance(workoutManagerProvider.get(), eligibilityCheckerProvider.get(), uploadSchedulerProvider.get(), mediaEmitterProvider.get(), dispatcherProvider.get());
  }

  public static AddPhotoGatewayImpl_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutPhotoUploadEligibilityChecker> eligibilityCheckerProvider,
      Provider<WorkoutPhotoUploadScheduler> uploadSchedulerProvider,
      Provider<MediaEmitter> mediaEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call and resolves no provider here.
    return new AddPhotoGatewayImpl_Factory(workoutManagerProvider, eligibilityCheckerProvider, uploadSchedulerProvider, mediaEmitterProvider, dispatcherProvider);
  }

  public static AddPhotoGatewayImpl newInstance(WorkoutManager workoutManager,
      WorkoutPhotoUploadEligibilityChecker eligibilityChecker,
      WorkoutPhotoUploadScheduler uploadScheduler, MediaEmitter mediaEmitter,
      DispatcherProvider dispatcher) {
    // Passes the values on unchanged, in the constructor's order and without null checks.
    return new AddPhotoGatewayImpl(workoutManager, eligibilityChecker, uploadScheduler, mediaEmitter, dispatcher);
  }
}
