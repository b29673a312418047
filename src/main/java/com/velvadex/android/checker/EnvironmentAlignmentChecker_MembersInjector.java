/*
 * Writes the injectable fields of an existing EnvironmentAlignmentChecker. injectMembers resolves
 * six providers once each. It sets the four common Checker fields via Checker_MembersInjector,
 * then the server environment manager and alignment helper via the static setters here.
 * EnvironmentAlignmentChecker_Factory uses the same setters, so both paths assign fields
 * identically. Direct field writes rely on sharing a package with the checker.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentAlignmentChecker_MembersInjector implements MembersInjector<EnvironmentAlignmentChecker> {
  /**
   * Held as providers so each injectMembers call resolves values anew.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider;

  private final Provider<EnvironmentAlignmentHelper> alignmentHelperProvider;

  /**
   * Stores the providers; no resolution happens until injectMembers.
   */
  public EnvironmentAlignmentChecker_MembersInjector(Provider<BaseApplication> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider,
      Provider<EnvironmentAlignmentHelper> alignmentHelperProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.checkerRegistryProvider = checkerRegistryProvider;
    this.serverEnvironmentManagerProvider = serverEnvironmentManagerProvider;
    this.alignmentHelperProvider = alignmentHelperProvider;
  }

  /**
   * Exposed as the MembersInjector interface so callers are not tied to this class.
   */
  public static MembersInjector<EnvironmentAlignmentChecker> create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider,
      Provider<EnvironmentAlignmentHelper> alignmentHelperProvider) {
    return new EnvironmentAlignmentChecker_MembersInjector(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, serverEnvironmentManagerProvider, alignmentHelperProvider);
  }

  /**
   * Repeating this call overwrites all six fields with newly provided values.
   */
  @Override
  public void injectMembers(EnvironmentAlignmentChecker instance) {
    // Superclass fields are written before subclass fields, matching the factory's order.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    injectServerEnvironmentManager(instance, serverEnvironmentManagerProvider.get());
    injectAlignmentHelper(instance, alignmentHelperProvider.get());
  }

  /**
   * No null check: a null from the provider is stored and would fail later when blockingTask calls
   * it.
   */
  public static void injectServerEnvironmentManager(EnvironmentAlignmentChecker instance,
      ServerEnvironmentManager serverEnvironmentManager) {
    instance.serverEnvironmentManager = serverEnvironmentManager;
  }

  /**
   * Assigns the helper that postExecuteTask uses to update the cache.
   */
  public static void injectAlignmentHelper(EnvironmentAlignmentChecker instance,
      EnvironmentAlignmentHelper alignmentHelper) {
    instance.alignmentHelper = alignmentHelper;
  }
}
