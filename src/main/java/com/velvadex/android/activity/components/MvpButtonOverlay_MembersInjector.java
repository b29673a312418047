/*
 * Dagger members injector for MvpButtonOverlay: it holds one provider for each of the six injected
 * fields, and injectMembers pulls a value from each and writes it into the matching protected
 * field through a static setter. The static setters can also be called on their own, and create
 * simply wraps the constructor. Until injection runs those fields are null on the view, so
 * MvpButtonOverlay's attach and detach only touch the bus when eventBus is set. updateView and the
 * overlay click listener read the premium, sponsorship, ecomm and analytics managers, so injection
 * must precede setUp and any overlay click.
 */
package com.velvadex.android.activity.components;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpButtonOverlay_MembersInjector implements MembersInjector<MvpButtonOverlay> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  /**
   * Stores providers only; no values are fetched until injectMembers runs.
   */
  public MvpButtonOverlay_MembersInjector(Provider<PremiumManager> premiumManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
  }

  public static MembersInjector<MvpButtonOverlay> create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EcommManager> ecommManagerProvider) {
    return new MvpButtonOverlay_MembersInjector(premiumManagerProvider, sponsorshipManagerProvider, eventBusProvider, appConfigProvider, analyticsManagerProvider, ecommManagerProvider);
  }

  @Override
  public void injectMembers(MvpButtonOverlay instance) {
    // Each provider is queried once per call, in declaration order; each setter is an independent
    // assignment, so the order carries no dependency between fields.
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
  }

  public static void injectPremiumManager(MvpButtonOverlay instance,
      PremiumManager premiumManager) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.premiumManager = premiumManager;
  }

  public static void injectSponsorshipManager(MvpButtonOverlay instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  public static void injectEventBus(MvpButtonOverlay instance, EventBus eventBus) {
    // Writes a protected field directly, which works because this class shares MvpButtonOverlay's
    // package.
    instance.eventBus = eventBus;
  }

  public static void injectAppConfig(MvpButtonOverlay instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalyticsManager(MvpButtonOverlay instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectEcommManager(MvpButtonOverlay instance, EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }
}
