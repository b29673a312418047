/*
 * Fills the injectable fields of an existing ActivityTypeChecker in the same order as the factory:
 * the four Checker fields, then appContext and activityTypeManager. Providers are stored at
 * construction and resolved only inside injectMembers, with one get() per field. As a result, the
 * shared BaseApplication provider is asked twice.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTypeChecker_MembersInjector implements MembersInjector<ActivityTypeChecker> {
  private final Provider<BaseApplication> appContextAndContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Stores providers only; none is resolved here.
   */
  public ActivityTypeChecker_MembersInjector(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.appContextAndContextProvider = appContextAndContextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  public static MembersInjector<ActivityTypeChecker> create(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new ActivityTypeChecker_MembersInjector(
        appContextAndContextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        activityTypeManagerProvider);
  }

  /**
   * If a provider throws, injection stops part way, leaving earlier fields set and later ones as
   * they were.
   */
  @Override
  public void injectMembers(ActivityTypeChecker instance) {
    Checker_MembersInjector.injectContext(instance, appContextAndContextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectAppContext(instance, appContextAndContextProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
  }

  /**
   * Public static so the factory can reuse it. It writes the field directly and accepts null, in
   * which case InputStreamCallback throws NullPointerException when it opens the raw resource.
   */
  public static void injectAppContext(ActivityTypeChecker instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  /**
   * Same as injectAppContext but for the manager. blockingTask calls the manager first, so this
   * field must be set before the task runs.
   */
  public static void injectActivityTypeManager(ActivityTypeChecker instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }
}
