/*
 * Fills the activity's featureLogger field. injectMembers fetches a FeatureLogger from the
 * provider on each call and passes it to the static injectFeatureLogger, which can also be called
 * on its own.
 */
package com.pelritor.workout.photos.presentation;

import com.velvadex.core.logging.FeatureLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WorkoutPhotoListActivity_MembersInjector implements MembersInjector<WorkoutPhotoListActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private WorkoutPhotoListActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public void injectMembers(WorkoutPhotoListActivity instance) {
    // Calls get anew for every injection, so whether loggers are shared depends on the provider's
    // binding.
    injectFeatureLogger(instance, featureLoggerProvider.get());
  }

  public static MembersInjector<WorkoutPhotoListActivity> create(
      Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutPhotoListActivity_MembersInjector(featureLoggerProvider);
  }

  /**
   * Injects the {@code featureLogger} field on the activity.
   */
  public static void injectFeatureLogger(WorkoutPhotoListActivity instance,
      FeatureLogger featureLogger) {
    // This is a direct field write, so featureLogger must stay non-private for this class to
    // compile.
    instance.featureLogger = featureLogger;
  }
}
