/*
 * Builds EnvironmentAlignmentChecker instances for Dagger. get() creates an empty checker, then
 * resolves six providers. The four common Checker fields are written through
 * Checker_MembersInjector, and the server environment manager and alignment helper are written
 * through EnvironmentAlignmentChecker_MembersInjector. create() bundles the providers into a
 * factory for the graph.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentAlignmentChecker_Factory implements Factory<EnvironmentAlignmentChecker> {
  /**
   * Providers are stored unresolved, so each get() requests fresh values; scoping in the graph
   * decides whether they are shared.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<CheckerRegistry> checkerRegistryProvider;

  private final Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider;

  private final Provider<EnvironmentAlignmentHelper> alignmentHelperProvider;

  /**
   * Only records the providers; nothing is resolved at construction.
   */
  public EnvironmentAlignmentChecker_Factory(Provider<BaseApplication> contextProvider,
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

  @Override
  public EnvironmentAlignmentChecker get() {
    // Forwards to the static provideInstance, so assembly logic lives in one place.
    return provideInstance(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, serverEnvironmentManagerProvider, alignmentHelperProvider);
  }

  /**
   * Any provider exception escapes and the half-built checker is discarded.
   */
  public static EnvironmentAlignmentChecker provideInstance(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider,
      Provider<EnvironmentAlignmentHelper> alignmentHelperProvider) {
    // The checker's constructor is empty, so all state comes from the injections that follow.
    EnvironmentAlignmentChecker instance = new EnvironmentAlignmentChecker();
    // Common Checker fields are set first, in the same order
    // EnvironmentAlignmentChecker_MembersInjector.injectMembers uses.
    Checker_MembersInjector.injectContext(instance, contextProvider.get());
    Checker_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    Checker_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    Checker_MembersInjector.injectCheckerRegistry(instance, checkerRegistryProvider.get());
    // The two subclass fields are written through the members injector's static setters, shared
    // with the members-injection path.
    EnvironmentAlignmentChecker_MembersInjector.injectServerEnvironmentManager(instance, serverEnvironmentManagerProvider.get());
    EnvironmentAlignmentChecker_MembersInjector.injectAlignmentHelper(instance, alignmentHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point used by the object graph; forwards the six providers unchanged.
   */
  public static EnvironmentAlignmentChecker_Factory create(
      Provider<BaseApplication> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<CheckerRegistry> checkerRegistryProvider,
      Provider<ServerEnvironmentManager> serverEnvironmentManagerProvider,
      Provider<EnvironmentAlignmentHelper> alignmentHelperProvider) {
    return new EnvironmentAlignmentChecker_Factory(contextProvider, userManagerProvider, ntpSystemTimeProvider, checkerRegistryProvider, serverEnvironmentManagerProvider, alignmentHelperProvider);
  }

  /**
   * Returns a checker whose injected fields are not assigned here; blockingTask would need
   * serverEnvironmentManager set before running.
   */
  public static EnvironmentAlignmentChecker newEnvironmentAlignmentChecker() {
    return new EnvironmentAlignmentChecker();
  }
}
