/*
 * Builds a StaleEventFilter for the event queue by passing a StudioSystemCoordinator from its
 * provider to StudioModule.providesEventQueueStaleFilter. get performs that lookup and module call
 * each time. The static proxy does the same with a coordinator it is given. A separate module
 * method, providesGpsStaleFilter, also returns StaleEventFilter.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.util.StaleEventFilter;

public final class StudioModule_ProvidesEventQueueStaleFilterFactory implements Factory<StaleEventFilter> {
  private final StudioModule module;

  /**
   * The coordinator is resolved lazily, once per get call.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesEventQueueStaleFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public StaleEventFilter get() {
    // A null filter from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesEventQueueStaleFilter(studioSystemCoordinatorProvider.get()));
  }

  public static StudioModule_ProvidesEventQueueStaleFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesEventQueueStaleFilterFactory(module, studioSystemCoordinatorProvider);
  }

  /** Proxies {@link StudioModule#providesEventQueueStaleFilter(StudioSystemCoordinator)}. */
  public static StaleEventFilter providesEventQueueStaleFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventQueueStaleFilter(studioSystemCoordinator));
  }
}
