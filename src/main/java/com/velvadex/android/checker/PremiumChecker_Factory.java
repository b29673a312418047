/*
 * Builds PremiumChecker instances for Dagger. get() constructs an empty checker, resolves five
 * providers, and writes the four common Checker fields through Checker_MembersInjector. It then
 * writes the premium status process through PremiumChecker_MembersInjector. create() wraps the
 * providers into a factory for the graph.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumStatusProcess;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumChecker_Factory implements Factory<PremiumChecker> {
  /**
   * Providers are kept unresolved so each get() obtains values at build time.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<PremiumStatusProcess> premiumStatusProcessProvider;

  /**
   * Stores providers only; resolution is deferred to get().
   */
  public PremiumChecker_Factory(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PremiumStatusProcess> premiumStatusProcessProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.premiumStatusProcessProvider = premiumStatusProcessProvider;
  }

  @Override
  public PremiumChecker get() {
    // Delegates to the static builder so assembly steps exist in one place.
    return provideInstance(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, premiumStatusProcessProvider);
  }

  /**
   * A provider exception propagates and no partly injected checker is returned.
   */
  public static PremiumChecker provideInstance(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PremiumStatusProcess> premiumStatusProcessProvider) {
    // The constructor is empty, so premiumStatusProcess is unset until the injection below.
    PremiumChecker instance = new PremiumChecker();
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // Subclass field is written last, after all common Checker fields.
    PremiumChecker_MembersInjector.injectPremiumStatusProcess(instance, premiumStatusProcessProvider.get());
    return instance;
  }

  public static PremiumChecker_Factory create(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PremiumStatusProcess> premiumStatusProcessProvider) {
    return new PremiumChecker_Factory(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, premiumStatusProcessProvider);
  }

  /**
   * Returns a checker with no injected fields; blockingTask would need premiumStatusProcess
   * assigned first.
   */
  public static PremiumChecker newPremiumChecker() {
    return new PremiumChecker();
  }
}
