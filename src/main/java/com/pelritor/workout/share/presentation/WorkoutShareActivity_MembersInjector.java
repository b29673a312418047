/*
 * Sets six dependency fields of a WorkoutShareActivity from providers stored when the injector is
 * built. The private constructor leaves create as the only way in. injectMembers takes one value
 * from each provider at call time and hands it to the matching static setter. Each setter writes
 * one package-visible field directly and can also be called on its own, for example to set a
 * single dependency by hand.
 */
package com.pelritor.workout.share.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.share.domain.service.SocialSharingVersionGate;
import com.pelritor.workout.share.domain.usecase.LoadShareContentUseCase;
import com.pelritor.workout.share.domain.usecase.RefreshShareContentUseCase;
import com.pelritor.workout.share.presentation.bridge.ShareBranding;
import com.pelritor.workout.share.presentation.bridge.ShareIntentPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutShareActivity_MembersInjector implements MembersInjector<WorkoutShareActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<ShareBranding> brandingProvider;

  private final Provider<ShareIntentPresenter> shareIntentPresenterProvider;

  private final Provider<LoadShareContentUseCase> loadShareContentProvider;

  private final Provider<RefreshShareContentUseCase> refreshShareContentProvider;

  private final Provider<SocialSharingVersionGate> versionGateProvider;

  private WorkoutShareActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider,
      Provider<ShareBranding> brandingProvider,
      Provider<ShareIntentPresenter> shareIntentPresenterProvider,
      Provider<LoadShareContentUseCase> loadShareContentProvider,
      Provider<RefreshShareContentUseCase> refreshShareContentProvider,
      Provider<SocialSharingVersionGate> versionGateProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.brandingProvider = brandingProvider;
    this.shareIntentPresenterProvider = shareIntentPresenterProvider;
    this.loadShareContentProvider = loadShareContentProvider;
    this.refreshShareContentProvider = refreshShareContentProvider;
    this.versionGateProvider = versionGateProvider;
  }

  /**
   * All six provider types differ, so passing arguments in the wrong order fails to compile rather
   * than mixing up fields.
   */
  public static MembersInjector<WorkoutShareActivity> create(
      Provider<FeatureLogger> featureLoggerProvider, Provider<ShareBranding> brandingProvider,
      Provider<ShareIntentPresenter> shareIntentPresenterProvider,
      Provider<LoadShareContentUseCase> loadShareContentProvider,
      Provider<RefreshShareContentUseCase> refreshShareContentProvider,
      Provider<SocialSharingVersionGate> versionGateProvider) {
    return new WorkoutShareActivity_MembersInjector(featureLoggerProvider, brandingProvider, shareIntentPresenterProvider, loadShareContentProvider, refreshShareContentProvider, versionGateProvider);
  }

  /**
   * Values are fetched in the order written here, once per call. A second call asks every provider
   * again, and whether that yields new objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(WorkoutShareActivity instance) {
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectBranding(instance, brandingProvider.get());
    injectShareIntentPresenter(instance, shareIntentPresenterProvider.get());
    injectLoadShareContent(instance, loadShareContentProvider.get());
    injectRefreshShareContent(instance, refreshShareContentProvider.get());
    injectVersionGate(instance, versionGateProvider.get());
  }

  /**
   * Each static setter writes its field without checks, so a null from a provider is stored
   * unchanged.
   */
  public static void injectFeatureLogger(WorkoutShareActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  public static void injectBranding(WorkoutShareActivity instance, ShareBranding branding) {
    instance.branding = branding;
  }

  public static void injectShareIntentPresenter(WorkoutShareActivity instance,
      ShareIntentPresenter shareIntentPresenter) {
    instance.shareIntentPresenter = shareIntentPresenter;
  }

  /**
   * The load and refresh use cases come from separate providers and land in separate fields, so
   * one can be replaced without touching the other.
   */
  public static void injectLoadShareContent(WorkoutShareActivity instance,
      LoadShareContentUseCase loadShareContent) {
    instance.loadShareContent = loadShareContent;
  }

  public static void injectRefreshShareContent(WorkoutShareActivity instance,
      RefreshShareContentUseCase refreshShareContent) {
    instance.refreshShareContent = refreshShareContent;
  }

  /**
   * The version gate is set last. Calling the setters alone leaves the other fields as they were.
   */
  public static void injectVersionGate(WorkoutShareActivity instance,
      SocialSharingVersionGate versionGate) {
    instance.versionGate = versionGate;
  }
}
