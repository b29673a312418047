/*
 * Fills the injectable fields of an existing PremiumChecker. injectMembers resolves five providers
 * once each, sets the common Checker fields through Checker_MembersInjector, then sets
 * premiumStatusProcess through the static setter here. PremiumChecker_Factory calls the same
 * setter, so both paths agree.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumChecker_MembersInjector implements MembersInjector<PremiumChecker> {
  /**
   * Providers are resolved on each injectMembers call rather than once at construction.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<PremiumStatusProcess> premiumStatusProcessProvider;

  /**
   * Records the providers without resolving them.
   */
  public PremiumChecker_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PremiumStatusProcess> premiumStatusProcessProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.premiumStatusProcessProvider = premiumStatusProcessProvider;
  }

  public static MembersInjector<PremiumChecker> create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PremiumStatusProcess> premiumStatusProcessProvider) {
    return new PremiumChecker_MembersInjector(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, premiumStatusProcessProvider);
  }

  /**
   * A second call replaces all five fields with newly provided values.
   */
  @Override
  public void injectMembers(PremiumChecker instance) {
    // Common fields first, matching the order in PremiumChecker_Factory.provideInstance.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectPremiumStatusProcess(instance, premiumStatusProcessProvider.get());
  }

  /**
   * Stores the value as given; the field is reachable here because the class shares
   * PremiumChecker's package.
   */
  public static void injectPremiumStatusProcess(PremiumChecker instance,
      PremiumStatusProcess premiumStatusProcess) {
    instance.premiumStatusProcess = premiumStatusProcess;
  }
}
