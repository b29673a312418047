/*
 * Supplies a TimeSeriesMonitor by resolving three dependencies, a StudioSystemCoordinator, a
 * TimeSeriesWriter and a DispatcherProvider, and passing them to
 * StudioModule.providesTimeSeriesMonitor. Each dependency is held as its own Provider and resolved
 * only inside get, so building the factory triggers no lookups, and every get repeats the lookups
 * and the module call without caching.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.TimeSeriesWriter;
import io.uacf.studio.storage.TimeSeriesMonitor;

public final class StudioModule_ProvidesTimeSeriesMonitorFactory implements Factory<TimeSeriesMonitor> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<TimeSeriesWriter> timeSeriesWriterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the module and providers only; the order coordinator, writer, dispatcher matches the
   * module method's parameter order.
   */
  private StudioModule_ProvidesTimeSeriesMonitorFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<TimeSeriesWriter> timeSeriesWriterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.timeSeriesWriterProvider = timeSeriesWriterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimeSeriesMonitor get() {
    // Resolves coordinator, then writer, then dispatcher, in argument order; if the module returns
    // null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTimeSeriesMonitor(studioSystemCoordinatorProvider.get(), timeSeriesWriterProvider.get(), dispatcherProvider.get()));
  }

  public static StudioModule_ProvidesTimeSeriesMonitorFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<TimeSeriesWriter> timeSeriesWriterProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesTimeSeriesMonitorFactory(module, studioSystemCoordinatorProvider, timeSeriesWriterProvider, dispatcherProvider);
  }

  /** Proxies {@link StudioModule#providesTimeSeriesMonitor(StudioSystemCoordinator, TimeSeriesWriter, DispatcherProvider)}. */
  public static TimeSeriesMonitor providesTimeSeriesMonitor(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator,
      TimeSeriesWriter timeSeriesWriter,
      DispatcherProvider dispatcherProvider) {
    // Takes ready instances for callers that bypass the providers; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeSeriesMonitor(studioSystemCoordinator, timeSeriesWriter, dispatcherProvider));
  }
}
