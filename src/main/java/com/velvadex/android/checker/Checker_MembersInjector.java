/*
 * Sets the four injected fields that every Checker subclass relies on: context, userManager,
 * ntpSystemTime and checkerRegistry. The factories and injectors in this package reach Checker's
 * fields through its static helpers, while injectMembers applies all four at once to any Checker.
 * All four must be set before check or forceCheck, since those read the clock, the registry and
 * the preferences backed by context.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Checker_MembersInjector implements MembersInjector<Checker> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  public Checker_MembersInjector(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
  }

  public static MembersInjector<Checker> create(
      Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider) {
    return new Checker_MembersInjector(
        contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider);
  }

  @Override
  public void injectMembers(Checker instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectCheckerRegistry(instance, checkerRegistryProvider.get());
  }

  /**
   * This sets Checker's own context, which getPreferences uses; a subclass field with the same
   * name is a different field and is not touched.
   */
  public static void injectContext(Checker instance, BaseApplication context) {
    instance.context = context;
  }

  public static void injectUserManager(Checker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNtpSystemTime(Checker instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * Checkers of one class must all get the same registry object for the one-run-per-class rule to
   * hold between them.
   */
  public static void injectCheckerRegistry(Checker instance, CheckerRegistry checkerRegistry) {
    instance.checkerRegistry = checkerRegistry;
  }
}
