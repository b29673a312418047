/*
 * Builds RolloutManager objects for Dagger by first calling the no-argument constructor and then
 * filling seven dependency fields through the static setters of RolloutManager_MembersInjector.
 * create() captures the providers once, and each get() resolves every provider again and returns a
 * new RolloutManager. Construction must come before injection, so the fields are set only after
 * the object exists.
 */
package com.velvadex.android.rollout;

import android.content.Context;

import com.velvadex.core.analytics.FeatureAnalytics;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.rollouts.sdk.UacfVariantSdk;

public final class RolloutManager_Factory implements Factory<RolloutManager> {
  /**
   * Each provider is stored unresolved and queried only inside get(), once for every
   * RolloutManager built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FeatureAnalytics> featureAnalyticsProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RolloutOverridePreferences> overridePreferencesProvider;

  /**
   * Private, so a factory can only be obtained through create().
   */
  private RolloutManager_Factory(Provider<Context> contextProvider,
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

  @Override
  public RolloutManager get() {
    // The object comes from the plain constructor, so all injected fields are still unset while
    // the RolloutManager constructor runs, and code there cannot use them.
    RolloutManager instance = newInstance();
    // Fields are assigned in the same order as in injectMembers. If a provider throws partway
    // through, the partly filled instance is never returned.
    RolloutManager_MembersInjector.injectContext(instance, contextProvider.get());
    RolloutManager_MembersInjector.injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
    RolloutManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RolloutManager_MembersInjector.injectFeatureAnalytics(instance, featureAnalyticsProvider.get());
    RolloutManager_MembersInjector.injectFeatureLogger(instance, featureLoggerProvider.get());
    RolloutManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    RolloutManager_MembersInjector.injectOverridePreferences(instance, overridePreferencesProvider.get());
    return instance;
  }

  public static RolloutManager_Factory create(Provider<Context> contextProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider, Provider<UserManager> userManagerProvider,
      Provider<FeatureAnalytics> featureAnalyticsProvider,
      Provider<FeatureLogger> featureLoggerProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<RolloutOverridePreferences> overridePreferencesProvider) {
    return new RolloutManager_Factory(contextProvider, uacfVariantSdkProvider, userManagerProvider, featureAnalyticsProvider, featureLoggerProvider, dispatcherProvider, overridePreferencesProvider);
  }

  /**
   * Returns a bare RolloutManager with no dependencies set; get() relies on this and then fills
   * every field itself.
   */
  public static RolloutManager newInstance() {
    return new RolloutManager();
  }
}
