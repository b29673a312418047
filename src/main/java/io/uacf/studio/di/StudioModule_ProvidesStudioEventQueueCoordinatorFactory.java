/*
 * Supplies a StudioEventQueueCoordinator by resolving a StudioSystemCoordinator from its Provider
 * and handing it to StudioModule.providesStudioEventQueueCoordinator. Other factories in this
 * package, such as those for the stale event queue producer and the heart rate producer, take a
 * Provider of this coordinator type, so this binding sits upstream of them in the graph.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioEventQueueCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;

public final class StudioModule_ProvidesStudioEventQueueCoordinatorFactory implements Factory<StudioEventQueueCoordinator> {
  private final StudioModule module;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesStudioEventQueueCoordinatorFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public StudioEventQueueCoordinator get() {
    // The system coordinator is fetched on each call and the result is null-checked, throwing a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesStudioEventQueueCoordinator(studioSystemCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesStudioEventQueueCoordinatorFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesStudioEventQueueCoordinatorFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesStudioEventQueueCoordinator(StudioSystemCoordinator)}. */
  public static StudioEventQueueCoordinator providesStudioEventQueueCoordinator(
      StudioModule instance, StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesStudioEventQueueCoordinator(studioSystemCoordinator));
  }
}
