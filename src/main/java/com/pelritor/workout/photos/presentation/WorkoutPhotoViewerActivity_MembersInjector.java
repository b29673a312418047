/*
 * Fills the dependency fields of a WorkoutPhotoViewerActivity through Dagger's MembersInjector
 * contract. The create method builds one instance from five providers. injectMembers then takes
 * one value from each provider and hands it to the matching static setter, which writes the
 * activity's field directly. The static setters can also be called alone to set a single field.
 * Because they assign the fields by name from this package, those activity fields must stay
 * non-private and keep these names and types.
 */
package com.pelritor.workout.photos.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.photos.presentation.bridge.PhotoShareLauncher;
import com.pelritor.workout.photos.presentation.bridge.PhotoViewerAnalytics;
import com.pelritor.workout.photos.presentation.bridge.PrivacyErrorPresenter;
import com.pelritor.workout.photos.presentation.bridge.SocialBarHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Field-injection wiring for {@link WorkoutPhotoViewerActivity}.
 */
public final class WorkoutPhotoViewerActivity_MembersInjector implements MembersInjector<WorkoutPhotoViewerActivity> {
  /**
   * Each provider is read only inside injectMembers, so the provider decides whether the activity
   * gets a fresh object or a shared one.
   */
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<PhotoShareLauncher> photoShareLauncherProvider;

  private final Provider<PrivacyErrorPresenter> privacyErrorPresenterProvider;

  private final Provider<SocialBarHost> socialBarHostProvider;

  private final Provider<PhotoViewerAnalytics> analyticsProvider;

  private WorkoutPhotoViewerActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider,
      Provider<PhotoShareLauncher> photoShareLauncherProvider,
      Provider<PrivacyErrorPresenter> privacyErrorPresenterProvider,
      Provider<SocialBarHost> socialBarHostProvider,
      Provider<PhotoViewerAnalytics> analyticsProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.photoShareLauncherProvider = photoShareLauncherProvider;
    this.privacyErrorPresenterProvider = privacyErrorPresenterProvider;
    this.socialBarHostProvider = socialBarHostProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(WorkoutPhotoViewerActivity instance) {
    // Each provider's get is called once per injection. Calling injectMembers twice on one
    // activity overwrites all five fields with whatever the providers return the second time.
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectPhotoShareLauncher(instance, photoShareLauncherProvider.get());
    injectPrivacyErrorPresenter(instance, privacyErrorPresenterProvider.get());
    injectSocialBarHost(instance, socialBarHostProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector. The arguments are
   * stored as given, with no null checks.
   */
  public static MembersInjector<WorkoutPhotoViewerActivity> create(
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<PhotoShareLauncher> photoShareLauncherProvider,
      Provider<PrivacyErrorPresenter> privacyErrorPresenterProvider,
      Provider<SocialBarHost> socialBarHostProvider,
      Provider<PhotoViewerAnalytics> analyticsProvider) {
    return new WorkoutPhotoViewerActivity_MembersInjector(featureLoggerProvider, photoShareLauncherProvider, privacyErrorPresenterProvider, socialBarHostProvider, analyticsProvider);
  }

  public static void injectAnalytics(WorkoutPhotoViewerActivity instance,
      PhotoViewerAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureLogger(WorkoutPhotoViewerActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  public static void injectPhotoShareLauncher(WorkoutPhotoViewerActivity instance,
      PhotoShareLauncher photoShareLauncher) {
    instance.photoShareLauncher = photoShareLauncher;
  }

  public static void injectPrivacyErrorPresenter(WorkoutPhotoViewerActivity instance,
      PrivacyErrorPresenter privacyErrorPresenter) {
    instance.privacyErrorPresenter = privacyErrorPresenter;
  }

  public static void injectSocialBarHost(WorkoutPhotoViewerActivity instance,
      SocialBarHost socialBarHost) {
    instance.socialBarHost = socialBarHost;
  }
}
