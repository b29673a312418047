/*
 * Builds a DataTableMonitor by passing an EventLogHarness, taken from its provider, into
 * StudioModule.providesDataTableMonitor. Both the instance path (create, then get) and the static
 * proxy wrap the module call in Dagger's null check, so a null monitor fails at once instead of
 * travelling further.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.system.DataTableMonitor;

public final class StudioModule_ProvidesDataTableMonitorFactory implements Factory<DataTableMonitor> {
  private final StudioModule module;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private StudioModule_ProvidesDataTableMonitorFactory(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    this.module = module;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
  }

  @Override
  public DataTableMonitor get() {
    // The harness is pulled from its provider on each call, so every get also runs the module
    // method again. A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providesDataTableMonitor(eventLogHarnessProvider.get()));
  }

  public static StudioModule_ProvidesDataTableMonitorFactory create(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    return new StudioModule_ProvidesDataTableMonitorFactory(module, eventLogHarnessProvider);
  }

  /** Proxies {@link StudioModule#providesDataTableMonitor(EventLogHarness)}. */
  public static DataTableMonitor providesDataTableMonitor(StudioModule instance,
      EventLogHarness eventLogHarness) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataTableMonitor(eventLogHarness));
  }
}
