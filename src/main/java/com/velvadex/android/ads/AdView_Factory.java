/*
 * Supplies AdView instances for dependency injection through constructor injection. The factory
 * keeps one provider per constructor argument, and on each get() it asks every provider for a
 * value and passes them to a new AdView. No instance is reused, so every call yields a separate
 * view with its own ad state.
 */
package com.velvadex.android.ads;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdView_Factory implements Factory<AdView> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without calling them; values are fetched only when an AdView is built.
   */
  public AdView_Factory(Provider<BaseApplication> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.publisherAdControllerProvider = publisherAdControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AdView get() {
    return provideInstance(contextProvider, premiumManagerProvider, publisherAdControllerProvider, analyticsManagerProvider, eventBusProvider);
  }

  public static AdView provideInstance(Provider<BaseApplication> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    // Reads the providers in constructor order: application context, premium manager, publisher
    // controller, analytics manager, event bus.
    return new AdView(contextProvider.get(), premiumManagerProvider.get(), publisherAdControllerProvider.get(), analyticsManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static AdView_Factory create(Provider<BaseApplication> contextProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new AdView_Factory(contextProvider, premiumManagerProvider, publisherAdControllerProvider, analyticsManagerProvider, eventBusProvider);
  }

  /**
   * Builds an AdView from ready values without going through any provider.
   */
  public static AdView newAdView(BaseApplication context, PremiumManager premiumManager,
      PublisherAdController publisherAdController, AnalyticsManager analyticsManager,
      EventBus eventBus) {
    return new AdView(context, premiumManager, publisherAdController, analyticsManager, eventBus);
  }
}
