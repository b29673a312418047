/*
 * Sets the dependencies of a ContextualUserUpsellFragment that already exists, as a Dagger
 * MembersInjector. It keeps ten providers given at construction. On each injectMembers call it
 * takes one value from each provider and writes it into a field of the fragment. The first six
 * values go to fields the fragment inherits and are written through the static helpers of
 * BaseFragment_MembersInjector. The last four go to the fragment's own fields through this class's
 * static inject methods. Nothing is read from the providers until injectMembers runs, so the
 * fragment's fields stay unset until then.
 */
package com.velvadex.android.premium.contextualUpsell;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextualUserUpsellFragment_MembersInjector implements MembersInjector<ContextualUserUpsellFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * returns the same object each time depends on how each binding is scoped.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider;

  private final Provider<ContextualUserUpsellController> contextualUserUpsellControllerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only stores the ten providers; no get() is called here, so building this injector resolves no
   * dependencies.
   */
  public ContextualUserUpsellFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<ContextualUserUpsellController> contextualUserUpsellControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumProductButtonsControllerProvider = premiumProductButtonsControllerProvider;
    this.contextualUserUpsellControllerProvider = contextualUserUpsellControllerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Does the same as the constructor and takes the same ten providers in the same order.
   */
  public static MembersInjector<ContextualUserUpsellFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumProductButtonsController> premiumProductButtonsControllerProvider,
      Provider<ContextualUserUpsellController> contextualUserUpsellControllerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new ContextualUserUpsellFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, premiumProductButtonsControllerProvider, contextualUserUpsellControllerProvider, premiumManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(ContextualUserUpsellFragment instance) {
    // Inherited fields are filled first, then the fragment's own fields. Each provider's get()
    // runs once per call, and if one of them throws, the fields after it are left unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These four fields belong to ContextualUserUpsellFragment itself, so they are set here and
    // not through BaseFragment_MembersInjector.
    injectPremiumProductButtonsController(instance, premiumProductButtonsControllerProvider.get());
    injectContextualUserUpsellController(instance, contextualUserUpsellControllerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each helper assigns one field directly, so the fragment's field must stay visible to this
   * package. The helpers are public and static, so code that holds a fragment can set a single
   * field without building an injector.
   */
  public static void injectPremiumProductButtonsController(ContextualUserUpsellFragment instance,
      PremiumProductButtonsController premiumProductButtonsController) {
    instance.premiumProductButtonsController = premiumProductButtonsController;
  }

  public static void injectContextualUserUpsellController(ContextualUserUpsellFragment instance,
      ContextualUserUpsellController contextualUserUpsellController) {
    instance.contextualUserUpsellController = contextualUserUpsellController;
  }

  public static void injectPremiumManager(ContextualUserUpsellFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectRolloutManager(ContextualUserUpsellFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
