/*
 * Fills the presenter, branding and logger fields of a ChallengeShareActivity from three providers
 * stored at construction. injectMembers asks each provider for a value at call time and passes it
 * to a static setter. Each setter writes one field directly, so those fields must be visible
 * within this package.
 */
package com.pelritor.workout.share.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.share.presentation.bridge.ShareBranding;
import com.pelritor.workout.share.presentation.bridge.ShareIntentPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChallengeShareActivity_MembersInjector implements MembersInjector<ChallengeShareActivity> {
  private final Provider<ShareIntentPresenter> shareIntentPresenterProvider;

  private final Provider<ShareBranding> brandingProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private ChallengeShareActivity_MembersInjector(
      Provider<ShareIntentPresenter> shareIntentPresenterProvider,
      Provider<ShareBranding> brandingProvider, Provider<FeatureLogger> featureLoggerProvider) {
    this.shareIntentPresenterProvider = shareIntentPresenterProvider;
    this.brandingProvider = brandingProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector. The private constructor makes this the
   * sole way to build one.
   */
  public static MembersInjector<ChallengeShareActivity> create(
      Provider<ShareIntentPresenter> shareIntentPresenterProvider,
      Provider<ShareBranding> brandingProvider, Provider<FeatureLogger> featureLoggerProvider) {
    return new ChallengeShareActivity_MembersInjector(shareIntentPresenterProvider, brandingProvider, featureLoggerProvider);
  }

  /**
   * Each call fetches values from the providers again. Whether a second call gives the activity
   * new objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(ChallengeShareActivity instance) {
    injectShareIntentPresenter(instance, shareIntentPresenterProvider.get());
    injectBranding(instance, brandingProvider.get());
    injectFeatureLogger(instance, featureLoggerProvider.get());
  }

  public static void injectShareIntentPresenter(ChallengeShareActivity instance,
      ShareIntentPresenter shareIntentPresenter) {
    instance.shareIntentPresenter = shareIntentPresenter;
  }

  /**
   * No null check is made, so a null from the provider is stored as is.
   */
  public static void injectBranding(ChallengeShareActivity instance, ShareBranding branding) {
    instance.branding = branding;
  }

  public static void injectFeatureLogger(ChallengeShareActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }
}
