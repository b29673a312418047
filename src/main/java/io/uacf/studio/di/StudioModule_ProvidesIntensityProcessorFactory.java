/*
 * Produces an IntensityProcessor by passing a StudioDeviceCoordinator into the module's
 * providesIntensityProcessor. The coordinator comes from its provider at request time. create()
 * only stores the module and the provider, so nothing is built until get() runs, and each call
 * repeats the module call.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioDeviceCoordinator;
import io.uacf.studio.device.heart.IntensityProcessor;

public final class StudioModule_ProvidesIntensityProcessorFactory implements Factory<IntensityProcessor> {
  private final StudioModule module;

  /**
   * Resolved lazily in get(), so the coordinator is fetched once per request, not when create()
   * runs.
   */
  private final Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider;

  private StudioModule_ProvidesIntensityProcessorFactory(StudioModule module,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider) {
    this.module = module;
    this.studioDeviceCoordinatorProvider = studioDeviceCoordinatorProvider;
  }

  @Override
  public IntensityProcessor get() {
    return providesIntensityProcessor(module, studioDeviceCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesIntensityProcessorFactory create(StudioModule module,
      Provider<StudioDeviceCoordinator> studioDeviceCoordinatorProvider) {
    return new StudioModule_ProvidesIntensityProcessorFactory(module, studioDeviceCoordinatorProvider);
  }

  public static IntensityProcessor providesIntensityProcessor(StudioModule instance,
      StudioDeviceCoordinator studioDeviceCoordinator) {
    // A null processor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIntensityProcessor(studioDeviceCoordinator));
  }
}
