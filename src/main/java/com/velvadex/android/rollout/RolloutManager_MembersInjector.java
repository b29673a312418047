/*
 * Fills the seven dependency fields of an existing RolloutManager, so Dagger can inject an object
 * it did not construct. create() stores one provider per dependency, and injectMembers asks each
 * of them for a value and hands it to a matching static setter. The factory in this package calls
 * those same static setters after constructing the object. As a result, a change to a field's name
 * or type has to be made in both call paths.
 */
package com.velvadex.android.rollout;

import android.content.Context;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.rollouts.sdk.UacfVariantSdk;

public final class RolloutManager_MembersInjector implements MembersInjector<RolloutManager> {
  /**
   * Providers are kept unresolved, so every injectMembers call fetches fresh values instead of
   * reusing values from an earlier call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RolloutOverridePreferences> overridePreferencesProvider;

  /**
   * Private; instances are built only through create().
   */
  private RolloutManager_MembersInjector(Provider<Context> contextProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<RolloutOverridePreferences> overridePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.featureAnalyticsProvider = featureAnalyticsProvider;
    this.featureLoggerProvider = featureLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.overridePreferencesProvider = overridePreferencesProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend on the contract and not on
   * this concrete class.
   */
  public static MembersInjector<RolloutManager> create(Provider<Context> contextProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<RolloutOverridePreferences> overridePreferencesProvider) {
    return new RolloutManager_MembersInjector(contextProvider, uacfVariantSdkProvider, userManagerProvider, featureAnalyticsProvider, featureLoggerProvider, dispatcherProvider, overridePreferencesProvider);
  }

  @Override
  public void injectMembers(RolloutManager instance) {
    // Order matches RolloutManager_Factory.get(). Calling injectMembers twice on the same instance
    // overwrites all seven fields with new provider results.
    injectContext(instance, contextProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFeatureAnalytics(instance, featureAnalyticsProvider.get());
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectOverridePreferences(instance, overridePreferencesProvider.get());
  }

  /**
   * Each static setter writes straight to the field, which works only while RolloutManager keeps
   * that field non-private in this package. There is no null check, so a null from a provider is
   * stored as it is.
   */
  public static void injectContext(RolloutManager instance, Context context) {
    instance.context = context;
  }

  public static void injectUacfVariantSdk(RolloutManager instance, UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }

  public static void injectUserManager(RolloutManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFeatureAnalytics(RolloutManager instance,
      FeatureAnalytics featureAnalytics) {
    instance.featureAnalytics = featureAnalytics;
  }

  public static void injectFeatureLogger(RolloutManager instance, FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  public static void injectDispatcherProvider(RolloutManager instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectOverridePreferences(RolloutManager instance,
      RolloutOverridePreferences overridePreferences) {
    // Last field set. A RolloutManager method that reads the override preferences relies on this
    // assignment having run before the method is called.
    instance.overridePreferences = overridePreferences;
  }
}
