/*
 * Builds AntSensorChecker instances for dagger. get passes its stored providers to
 * provideInstance, which constructs the checker with the no-argument constructor and then sets
 * each injected field through the members-injector helpers. Fields declared on Checker are filled
 * first through Checker_MembersInjector, then the subclass's own fields through
 * AntSensorChecker_MembersInjector. Each call to get pulls fresh values from every provider, so
 * whether objects are shared depends on how those providers are scoped.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntSensorChecker_Factory implements Factory<AntSensorChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  public AntSensorChecker_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<SystemFeatures> systemFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
  }

  @Override
  public AntSensorChecker get() {
    return provideInstance(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        systemFeaturesProvider);
  }

  public static AntSensorChecker provideInstance(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<SystemFeatures> systemFeaturesProvider) {
    AntSensorChecker instance = newAntSensorChecker();
    // contextProvider feeds two different fields: Checker's context, which backs its
    // SharedPreferences, is set here, and the subclass's own context, which blockingTask uses, is
    // set further down; both must be set.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    AntSensorChecker_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    AntSensorChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the providers; no provider is called until get runs.
   */
  public static AntSensorChecker_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<SystemFeatures> systemFeaturesProvider) {
    return new AntSensorChecker_Factory(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        systemFeaturesProvider);
  }

  /**
   * Construction alone leaves every field unset, so callers must inject all fields before check or
   * forceCheck, which use ntpSystemTime, checkerRegistry and context.
   */
  public static AntSensorChecker newAntSensorChecker() {
    return new AntSensorChecker();
  }
}
