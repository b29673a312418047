/*
 * Builds ActivityTypeChecker instances for Dagger by calling the package-private constructor and
 * then injecting fields in order. The four Checker fields come first through
 * Checker_MembersInjector, then the checker's own appContext and activityTypeManager. One
 * BaseApplication provider feeds both the Checker context and appContext, and its get() is called
 * once for each. Every call to get() builds and fills a new checker.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypeChecker_Factory implements Factory<ActivityTypeChecker> {
  /**
   * Serves two fields, as described in provideInstance.
   */
  private final Provider<BaseApplication> appContextAndContextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public ActivityTypeChecker_Factory(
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

  @Override
  public ActivityTypeChecker get() {
    return provideInstance(
        appContextAndContextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        activityTypeManagerProvider);
  }

  public static ActivityTypeChecker provideInstance(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    // Construction comes first because field injection needs the object. The constructor is
    // package-private, so this factory must be in the same package.
    ActivityTypeChecker instance = new ActivityTypeChecker();
    Checker_MembersInjector.injectContext(instance, appContextAndContextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // Second get() on the provider that supplied the context above. The two fields hold the same
    // object only if that provider returns the same one each time.
    ActivityTypeChecker_MembersInjector.injectAppContext(
        instance, appContextAndContextProvider.get());
    ActivityTypeChecker_MembersInjector.injectActivityTypeManager(
        instance, activityTypeManagerProvider.get());
    return instance;
  }

  public static ActivityTypeChecker_Factory create(
      Provider<BaseApplication> appContextAndContextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new ActivityTypeChecker_Factory(appContextAndContextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, activityTypeManagerProvider);
  }

  /**
   * Returns an unfilled checker whose appContext and activityTypeManager stay null. blockingTask
   * would then throw NullPointerException from the manager call, which its catch does not handle.
   */
  public static ActivityTypeChecker newActivityTypeChecker() {
    return new ActivityTypeChecker();
  }
}
