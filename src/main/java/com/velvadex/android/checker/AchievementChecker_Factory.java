/*
 * Builds ready-to-use AchievementChecker instances for Dagger. provideInstance calls the empty
 * constructor, then fills the four Checker fields through Checker_MembersInjector, and last the
 * SDK field through AchievementChecker_MembersInjector. The instance is returned only after all
 * five fields are set. get() runs that whole sequence on every call, asking each provider again,
 * so each call returns a new checker.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementChecker_Factory implements Factory<AchievementChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public AchievementChecker_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.uacfAchievementsSdkProvider = uacfAchievementsSdkProvider;
  }

  @Override
  public AchievementChecker get() {
    return provideInstance(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        uacfAchievementsSdkProvider);
  }

  /**
   * Static, so it can be used without a factory instance. If a provider throws, the exception
   * leaves this method and the partly filled instance is discarded.
   */
  public static AchievementChecker provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    // Field injection needs an existing object, so construction comes first.
    AchievementChecker instance = new AchievementChecker();
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    AchievementChecker_MembersInjector.injectUacfAchievementsSdk(
        instance, uacfAchievementsSdkProvider.get());
    return instance;
  }

  public static AchievementChecker_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new AchievementChecker_Factory(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        uacfAchievementsSdkProvider);
  }

  /**
   * Returns a checker with no fields injected. Its SDK field stays null, so blockingTask would
   * throw NullPointerException, which its catch does not handle.
   */
  public static AchievementChecker newAchievementChecker() {
    return new AchievementChecker();
  }
}
