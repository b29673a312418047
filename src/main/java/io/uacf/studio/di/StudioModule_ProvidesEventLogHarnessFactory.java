/*
 * Builds an EventLogHarness through StudioModule.providesEventLogHarness from two collaborators, a
 * StudioSystemCoordinator and a LogHarnessCoordinator, each behind its own provider. create stores
 * the module and both providers. get resolves the two coordinators and calls the module every
 * time. The static proxy accepts both coordinators ready-made. Either path rejects a null harness.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.LogHarnessCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.logging.EventLogHarness;

public final class StudioModule_ProvidesEventLogHarnessFactory implements Factory<EventLogHarness> {
  private final StudioModule module;

  /**
   * The two providers are independent, and get asks each of them once per call.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider;

  private StudioModule_ProvidesEventLogHarnessFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.logHarnessCoordinatorProvider = logHarnessCoordinatorProvider;
  }

  @Override
  public EventLogHarness get() {
    // Arguments are evaluated left to right, so the system coordinator is resolved before the
    // log-harness coordinator. If either provider throws, the module is never called. A null
    // result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesEventLogHarness(
            studioSystemCoordinatorProvider.get(), logHarnessCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesEventLogHarnessFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<LogHarnessCoordinator> logHarnessCoordinatorProvider) {
    // Providers are passed in the same order as the constructor parameters: system coordinator
    // first, then log-harness coordinator.
    return new StudioModule_ProvidesEventLogHarnessFactory(
      module, studioSystemCoordinatorProvider, logHarnessCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesEventLogHarness(StudioSystemCoordinator, LogHarnessCoordinator)}. */
  public static EventLogHarness providesEventLogHarness(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator,
      LogHarnessCoordinator logHarnessCoordinator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesEventLogHarness(studioSystemCoordinator, logHarnessCoordinator));
  }
}
