package com.velvadex.android.analytics;

import com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the receiver's two injected fields, which must not be private.
 */
public final class SocialShareReceiver_MembersInjector implements MembersInjector<SocialShareReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider;

  private SocialShareReceiver_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resolveShareDestinationProvider = resolveShareDestinationProvider;
  }

  public static MembersInjector<SocialShareReceiver> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResolveShareDestinationUseCase> resolveShareDestinationProvider) {
    return new SocialShareReceiver_MembersInjector(analyticsManagerProvider, resolveShareDestinationProvider);
  }

  @Override
  public void injectMembers(SocialShareReceiver instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResolveShareDestination(instance, resolveShareDestinationProvider.get());
  }

  public static void injectAnalyticsManager(SocialShareReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResolveShareDestination(SocialShareReceiver instance,
      ResolveShareDestinationUseCase resolveShareDestination) {
    instance.resolveShareDestination = resolveShareDestination;
  }
}
