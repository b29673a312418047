/*
 * Fills the injected fields of an AntSensorChecker that already exists, under dagger's
 * MembersInjector contract. injectMembers runs the same sequence as the factory's provideInstance.
 * It sets the four Checker fields through Checker_MembersInjector, then systemFeatures and the
 * subclass's context through the static helpers here, which the factory also calls directly. Both
 * paths therefore leave an instance in the same state.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntSensorChecker_MembersInjector implements MembersInjector<AntSensorChecker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  public AntSensorChecker_MembersInjector(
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

  public static MembersInjector<AntSensorChecker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<SystemFeatures> systemFeaturesProvider) {
    return new AntSensorChecker_MembersInjector(
        contextProvider,
        userManagerProvider,
        ntpSystemTimeProvider,
        checkerRegistryProvider,
        systemFeaturesProvider);
  }

  /**
   * Each field reads its provider once, and contextProvider is read twice, once for each of the
   * two context fields.
   */
  @Override
  public void injectMembers(AntSensorChecker instance) {
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These are plain writes with no null check into package-private fields, which is why this
   * injector sits in the same package as AntSensorChecker.
   */
  public static void injectSystemFeatures(
      AntSensorChecker instance, SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  /**
   * This sets only AntSensorChecker's own context, which blockingTask passes to SystemFeatures.
   * Checker's context, used for preferences, is set separately through Checker_MembersInjector.
   */
  public static void injectContext(AntSensorChecker instance, BaseApplication context) {
    instance.context = context;
  }
}
