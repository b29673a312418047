/*
 * Creates ContextualUserUpsellController instances for dependency injection. provideInstance calls
 * the no-argument constructor and then sets the analytics manager, rollout manager and context
 * through the members injector's static methods, drawing one value from each provider. get()
 * delegates to it with the stored providers. create wraps three providers in a factory, and
 * newContextualUserUpsellController returns an instance with none of the three fields set.
 */
package com.velvadex.android.premium.contextualUpsell;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualUserUpsellController_Factory implements Factory<ContextualUserUpsellController> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<Context> contextProvider;

  public ContextualUserUpsellController_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<Context> contextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextualUserUpsellController get() {
    return provideInstance(analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  public static ContextualUserUpsellController provideInstance(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<Context> contextProvider) {
    // Fields are injected after construction because the controller receives them as fields; its
    // constructor takes nothing.
    ContextualUserUpsellController instance = new ContextualUserUpsellController();
    ContextualUserUpsellController_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    ContextualUserUpsellController_MembersInjector.injectRolloutManager(
        instance, rolloutManagerProvider.get());
    ContextualUserUpsellController_MembersInjector.injectContext(
        instance, contextProvider.get());
    return instance;
  }

  public static ContextualUserUpsellController_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<Context> contextProvider) {
    return new ContextualUserUpsellController_Factory(
        analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  /**
   * Callers must set analyticsManager, rolloutManager and context themselves before showMvpPlans
   * or the overlay code uses them.
   */
  public static ContextualUserUpsellController newContextualUserUpsellController() {
    return new ContextualUserUpsellController();
  }
}
