/*
 * Builds fully injected UserAchievementChecker instances from five providers. get() passes them to
 * the static provideInstance, which calls the no-argument constructor, fills the four fields
 * inherited from Checker, and then sets the SDK field. create() wraps the providers in a new
 * factory. newUserAchievementChecker() returns a bare instance whose injected fields stay unset.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAchievementChecker_Factory implements Factory<UserAchievementChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  /**
   * Supplies the only field declared by UserAchievementChecker itself; the other four providers
   * feed Checker's fields.
   */
  private final Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider;

  public UserAchievementChecker_Factory(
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
  public UserAchievementChecker get() {
    // Every call asks each provider again and builds a new checker, so instances are shared only
    // if the providers share them.
    return provideInstance(
        contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, uacfAchievementsSdkProvider);
  }

  public static UserAchievementChecker provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    UserAchievementChecker instance = new UserAchievementChecker();
    // Base-class fields are set before the subclass SDK field; both must be in place before
    // blockingTask runs, since it reads userManager and the SDK.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    UserAchievementChecker_MembersInjector.injectUacfAchievementsSdk(instance, uacfAchievementsSdkProvider.get());
    return instance;
  }

  public static UserAchievementChecker_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<UacfAchievementsSdk> uacfAchievementsSdkProvider) {
    return new UserAchievementChecker_Factory(
        contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, uacfAchievementsSdkProvider);
  }

  /**
   * Returns an instance without any injection; userManager stays null, so blockingTask on it only
   * logs the missing-user warning.
   */
  public static UserAchievementChecker newUserAchievementChecker() {
    return new UserAchievementChecker();
  }
}
