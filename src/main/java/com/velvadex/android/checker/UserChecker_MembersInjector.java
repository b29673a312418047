/*
 * Fills the injected fields of an existing UserChecker. injectMembers draws one value from each of
 * the six stored providers. It hands the four base fields to Checker_MembersInjector and sets
 * permissionsManager and userPreferredLanguageHelper through this class's static setters.
 * UserChecker_Factory calls the same static setters, so both creation paths assign the fields the
 * same way.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChecker_MembersInjector implements MembersInjector<UserChecker> {
  /**
   * Providers for the four Checker fields come first, in the same order as the factory's
   * constructor.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  public UserChecker_MembersInjector(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
  }

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<UserChecker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    return new UserChecker_MembersInjector(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        permissionsManagerProvider,
        userPreferredLanguageHelperProvider);
  }

  @Override
  public void injectMembers(UserChecker instance) {
    // Provider values are fetched at injection time, so injecting the same checker again replaces
    // all six fields with the providers' current values.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectUserPreferredLanguageHelper(instance, userPreferredLanguageHelperProvider.get());
  }

  public static void injectPermissionsManager(
      UserChecker instance, PermissionsManager permissionsManager) {
    // checkUserLocation reads this field on every run, so it must be set before blockingTask runs.
    instance.permissionsManager = permissionsManager;
  }

  public static void injectUserPreferredLanguageHelper(
      UserChecker instance, UserPreferredLanguageHelper userPreferredLanguageHelper) {
    // checkUserPreferredLanguage calls this helper on every run, so it must also be set before
    // blockingTask.
    instance.userPreferredLanguageHelper = userPreferredLanguageHelper;
  }
}
