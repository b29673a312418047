/*
 * Fills the three injectable fields of an existing ContextualUserUpsellController. injectMembers
 * draws one value from each provider, in the order analytics manager, rollout manager, context,
 * and passes each to the matching static method. That method assigns the package-visible field
 * directly. The factory calls the same static methods after it constructs a controller, and create
 * wraps the providers.
 */
package com.velvadex.android.premium.contextualUpsell;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextualUserUpsellController_MembersInjector implements MembersInjector<ContextualUserUpsellController> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<Context> contextProvider;

  public ContextualUserUpsellController_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<Context> contextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContextualUserUpsellController> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<Context> contextProvider) {
    return new ContextualUserUpsellController_MembersInjector(
        analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  /**
   * Each call asks the providers again, so a second injection replaces earlier values with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(ContextualUserUpsellController instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAnalyticsManager(
      ContextualUserUpsellController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRolloutManager(
      ContextualUserUpsellController instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * This is the context that the controller checks for HostActivity before back handling and
   * status bar color changes.
   */
  public static void injectContext(ContextualUserUpsellController instance, Context context) {
    instance.context = context;
  }
}
