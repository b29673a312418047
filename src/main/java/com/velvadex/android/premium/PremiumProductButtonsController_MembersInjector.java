package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PremiumProductButtonsController_MembersInjector implements MembersInjector<PremiumProductButtonsController> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AuthConsumer> authConsumerProvider;

  private final Provider<PremiumProductHelper> productHelperProvider;

  private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  private PremiumProductButtonsController_MembersInjector(
      Provider<PremiumManager> premiumManagerProvider, Provider<AuthConsumer> authConsumerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.authConsumerProvider = authConsumerProvider;
    this.productHelperProvider = productHelperProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  public static MembersInjector<PremiumProductButtonsController> create(
      Provider<PremiumManager> premiumManagerProvider, Provider<AuthConsumer> authConsumerProvider,
      Provider<PremiumProductHelper> productHelperProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    return new PremiumProductButtonsController_MembersInjector(premiumManagerProvider, authConsumerProvider, productHelperProvider, googleBillingHelperProvider, ecommManagerProvider, analyticsProvider, contextProvider, appConfigProvider, rolloutManagerProvider, premiumUpgradeDialogProvider);
  }

  @Override
  public void injectMembers(PremiumProductButtonsController instance) {
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAuthConsumer(instance, authConsumerProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.premiumManager")
  public static void injectPremiumManager(PremiumProductButtonsController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.authConsumer")
  public static void injectAuthConsumer(PremiumProductButtonsController instance,
      AuthConsumer authConsumer) {
    instance.authConsumer = authConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.productHelper")
  public static void injectProductHelper(PremiumProductButtonsController instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.googleBillingHelper")
  public static void injectGoogleBillingHelper(PremiumProductButtonsController instance,
      GoogleBillingHelper googleBillingHelper) {
    instance.googleBillingHelper = googleBillingHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.ecommManager")
  public static void injectEcommManager(PremiumProductButtonsController instance,
      EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.analytics")
  public static void injectAnalytics(PremiumProductButtonsController instance,
      AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.context")
  public static void injectContext(PremiumProductButtonsController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.appConfig")
  public static void injectAppConfig(PremiumProductButtonsController instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.rolloutManager")
  public static void injectRolloutManager(PremiumProductButtonsController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.PremiumProductButtonsController.premiumUpgradeDialogProvider")
  public static void injectPremiumUpgradeDialogProvider(PremiumProductButtonsController instance,
      javax.inject.Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }
}
