/*
 * Builds fully wired CommunityMetricsChecker instances for Dagger. Each call to get() creates a
 * bare checker, then pulls one value from each of eight providers and writes it into the checker.
 * The four fields shared by every Checker (context, user manager, NTP time, checker registry) are
 * set through Checker_MembersInjector first. The four community-metrics fields are then set
 * through CommunityMetricsChecker_MembersInjector. create() packages the providers into a factory
 * for the object graph, and provideInstance() does the actual assembly.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMetricsChecker_Factory implements Factory<CommunityMetricsChecker> {
  /**
   * Providers are held rather than resolved values, so every get() asks them again; whether that
   * yields a shared or a new object depends on how each provider is scoped in the graph.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<CommunityMetricsManager> communityMetricsManagerProvider;

  private final Provider<CommunityMetricStorage> communityMetricStorageProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public CommunityMetricsChecker_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<CommunityMetricsManager> communityMetricsManagerProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<PopupSettings> popupSettingsProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.communityMetricsManagerProvider = communityMetricsManagerProvider;
    this.communityMetricStorageProvider = communityMetricStorageProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.popupSettingsProvider = popupSettingsProvider;
  }

  @Override
  public CommunityMetricsChecker get() {
    // Delegates to the static provideInstance so the same assembly steps can run without a factory
    // object.
    return provideInstance(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, communityMetricsManagerProvider, communityMetricStorageProvider, rolloutManagerProvider, popupSettingsProvider);
  }

  /**
   * Any exception from a provider's get() propagates out and the partly filled instance is
   * dropped, so callers never receive a half-injected checker from this path.
   */
  public static CommunityMetricsChecker provideInstance(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<CommunityMetricsManager> communityMetricsManagerProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<PopupSettings> popupSettingsProvider) {
    // Injection happens only after construction, so the constructor cannot use any of the eight
    // injected fields.
    CommunityMetricsChecker instance = new CommunityMetricsChecker();
    // Base-class fields are written before subclass fields, matching the order used by
    // CommunityMetricsChecker_MembersInjector.injectMembers.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // These four static setters are shared with the members injector, so both construction paths
    // assign the same fields the same way.
    CommunityMetricsChecker_MembersInjector.injectCommunityMetricsManager(instance, communityMetricsManagerProvider.get());
    CommunityMetricsChecker_MembersInjector.injectCommunityMetricStorage(instance, communityMetricStorageProvider.get());
    CommunityMetricsChecker_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CommunityMetricsChecker_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    return instance;
  }

  /**
   * Static entry point the object graph uses to obtain a factory; it simply forwards all eight
   * providers to the constructor.
   */
  public static CommunityMetricsChecker_Factory create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<CommunityMetricsManager> communityMetricsManagerProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<PopupSettings> popupSettingsProvider) {
    return new CommunityMetricsChecker_Factory(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, communityMetricsManagerProvider, communityMetricStorageProvider, rolloutManagerProvider, popupSettingsProvider);
  }

  /**
   * Returns a checker with none of the injected fields assigned here; it stays incomplete until a
   * members injector fills it.
   */
  public static CommunityMetricsChecker newCommunityMetricsChecker() {
    return new CommunityMetricsChecker();
  }
}
