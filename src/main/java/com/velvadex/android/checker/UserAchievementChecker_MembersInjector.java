/*
 * Injects dependencies into an already constructed UserAchievementChecker. injectMembers pulls one
 * value from each of the five stored providers and assigns them in the same order as the factory
 * does. The four Checker fields go through Checker_MembersInjector, then the SDK field goes
 * through the static injectUacfAchievementsSdk, which the factory also calls directly.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAchievementChecker_MembersInjector implements MembersInjector<UserAchievementChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  public UserAchievementChecker_MembersInjector(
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

  /**
   * Builds a new injector on each call; the providers are stored, not invoked, until injectMembers
   * runs.
   */
  public static MembersInjector<UserAchievementChecker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new UserAchievementChecker_MembersInjector(
        contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, uacfAchievementsSdkProvider);
  }

  @Override
  public void injectMembers(UserAchievementChecker instance) {
    // Each call fetches values from the providers again, so injecting twice overwrites the earlier
    // fields with whatever the providers return now.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectUacfAchievementsSdk(instance, uacfAchievementsSdkProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is package-visible and this class
   * shares its package; there is no null check, so passing null leaves the SDK unset.
   */
  public static void injectUacfAchievementsSdk(
      UserAchievementChecker instance, UacfAchievementsSdk uacfAchievementsSdk) {
    instance.uacfAchievementsSdk = uacfAchievementsSdk;
  }
}
