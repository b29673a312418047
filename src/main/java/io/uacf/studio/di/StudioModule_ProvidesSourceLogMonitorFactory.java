/*
 * Supplies SourceLogMonitor instances from StudioModule.providesSourceLogMonitor, which takes an
 * EventLogHarness. On each call, get() draws a harness from the stored provider and passes it with
 * the module to the static helper. That helper throws NullPointerException if the module returns
 * null.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.logging.EventLogHarness;
import io.uacf.studio.system.SourceLogMonitor;

public final class StudioModule_ProvidesSourceLogMonitorFactory implements Factory<SourceLogMonitor> {
  private final StudioModule module;

  private final Provider<EventLogHarness> eventLogHarnessProvider;

  private StudioModule_ProvidesSourceLogMonitorFactory(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    this.module = module;
    this.eventLogHarnessProvider = eventLogHarnessProvider;
  }

  @Override
  public SourceLogMonitor get() {
    // No instance is retained, so repeated calls build through the module again.
    return providesSourceLogMonitor(module, eventLogHarnessProvider.get());
  }

  public static StudioModule_ProvidesSourceLogMonitorFactory create(StudioModule module,
      Provider<EventLogHarness> eventLogHarnessProvider) {
    return new StudioModule_ProvidesSourceLogMonitorFactory(module, eventLogHarnessProvider);
  }

  public static SourceLogMonitor providesSourceLogMonitor(StudioModule instance,
      EventLogHarness eventLogHarness) {
    return Preconditions.checkNotNullFromProvides(instance.providesSourceLogMonitor(eventLogHarness));
  }
}
