/*
 * Fills the injectable fields of a CommunityMetricsChecker that already exists. injectMembers
 * resolves each of eight providers once and writes the values in a fixed order. The base Checker
 * fields go through Checker_MembersInjector, and the checker's own four fields go through the
 * static inject methods declared here. CommunityMetricsChecker_Factory calls those same static
 * methods, so both the factory path and the members-injection path set identical fields. The
 * static setters write the fields directly, which works only because the checker and this class
 * share a package and the fields are not private.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMetricsChecker_MembersInjector implements MembersInjector<CommunityMetricsChecker> {
  /**
   * Kept as providers so each injectMembers call fetches current values instead of values captured
   * at construction time.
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
   * Stores the providers without calling them; resolution is deferred to injectMembers.
   */
  public CommunityMetricsChecker_MembersInjector(Provider<BaseApplication> contextProvider,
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

  /**
   * Returns the interface type so callers depend only on MembersInjector, not on this concrete
   * class.
   */
  public static MembersInjector<CommunityMetricsChecker> create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<CommunityMetricsManager> communityMetricsManagerProvider,
      Provider<CommunityMetricStorage> communityMetricStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<PopupSettings> popupSettingsProvider) {
    return new CommunityMetricsChecker_MembersInjector(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, communityMetricsManagerProvider, communityMetricStorageProvider, rolloutManagerProvider, popupSettingsProvider);
  }

  /**
   * Calling this twice on the same instance simply overwrites every field with freshly provided
   * values.
   */
  @Override
  public void injectMembers(CommunityMetricsChecker instance) {
    // Superclass fields are assigned before subclass fields, the same order
    // CommunityMetricsChecker_Factory.provideInstance uses.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // Each provider is asked exactly once per call, so the four values below come from a single
    // resolution pass.
    injectCommunityMetricsManager(instance, communityMetricsManagerProvider.get());
    injectCommunityMetricStorage(instance, communityMetricStorageProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
  }

  /**
   * Stores whatever it is given with no null check, so a provider returning null leaves the field
   * null.
   */
  public static void injectCommunityMetricsManager(CommunityMetricsChecker instance,
      CommunityMetricsManager communityMetricsManager) {
    instance.communityMetricsManager = communityMetricsManager;
  }

  /**
   * Plain field assignment; used by both the factory and injectMembers.
   */
  public static void injectCommunityMetricStorage(CommunityMetricsChecker instance,
      CommunityMetricStorage communityMetricStorage) {
    instance.communityMetricStorage = communityMetricStorage;
  }

  /**
   * Plain field assignment with no validation of the passed manager.
   */
  public static void injectRolloutManager(CommunityMetricsChecker instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Plain field assignment; the last field written during injection.
   */
  public static void injectPopupSettings(CommunityMetricsChecker instance,
      PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }
}
