/*
 * Fills the injectable fields of an AchievementChecker that already exists. injectMembers sets the
 * four Checker fields first and the SDK field last, the same order the factory uses. It resolves
 * each provider at the moment that field is set.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementChecker_MembersInjector implements MembersInjector<AchievementChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  /**
   * Holds providers only; no dependency is created until injectMembers runs.
   */
  public AchievementChecker_MembersInjector(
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

  public static MembersInjector<AchievementChecker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new AchievementChecker_MembersInjector(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        uacfAchievementsSdkProvider);
  }

  /**
   * Resolves each provider on every call, so injecting the same checker twice replaces its fields
   * with whatever the providers return at that time. If a provider throws, the earlier fields stay
   * set.
   */
  @Override
  public void injectMembers(AchievementChecker instance) {
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectUacfAchievementsSdk(instance, uacfAchievementsSdkProvider.get());
  }

  /**
   * Public static so the factory can set this one field after building the checker. It writes the
   * field directly and accepts null.
   */
  public static void injectUacfAchievementsSdk(AchievementChecker instance,
      UacfAchievementsSdk uacfAchievementsSdk) {
    instance.uacfAchievementsSdk = uacfAchievementsSdk;
  }
}
