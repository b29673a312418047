/*
 * Creates injected UserChecker instances from six providers. get() hands them to the static
 * provideInstance, which calls the package-private no-argument constructor and sets the four
 * Checker fields through Checker_MembersInjector. It then sets the permissions manager and
 * language helper through UserChecker_MembersInjector. create() only stores the providers in a new
 * factory, and newUserChecker() skips injection entirely.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserChecker_Factory implements Factory<UserChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  /**
   * The last two providers feed fields declared by UserChecker: permissionsManager gates the
   * location check, and the language helper maps the device locale to a PreferredLanguage.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  public UserChecker_Factory(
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

  @Override
  public UserChecker get() {
    // Each get() builds a new checker and calls every provider once more, so whether instances are
    // shared depends only on the providers.
    return provideInstance(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        permissionsManagerProvider,
        userPreferredLanguageHelperProvider);
  }

  public static UserChecker provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    // The object is constructed first and injected afterwards, so its fields are unset until
    // provideInstance returns; it must not be used before then.
    UserChecker instance = new UserChecker();
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // Subclass fields are set after the base ones, in the same order as
    // UserChecker_MembersInjector.injectMembers.
    UserChecker_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    UserChecker_MembersInjector.injectUserPreferredLanguageHelper(
        instance, userPreferredLanguageHelperProvider.get());
    return instance;
  }

  public static UserChecker_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    return new UserChecker_Factory(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        permissionsManagerProvider,
        userPreferredLanguageHelperProvider);
  }

  /**
   * Returns a checker whose injected fields are all unset; the caller must inject it before
   * blockingTask, which calls userManager without a null check.
   */
  public static UserChecker newUserChecker() {
    return new UserChecker();
  }
}
