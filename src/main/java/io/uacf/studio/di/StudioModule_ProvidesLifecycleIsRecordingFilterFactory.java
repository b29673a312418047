/*
 * Produces a LifecycleIsRecordingFilter by passing a StudioSystemCoordinator into the module's
 * providesLifecycleIsRecordingFilter. The coordinator is fetched from its provider on each get()
 * call. create() does no resolution of its own, and the static helper lets callers that already
 * hold a coordinator skip the provider.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.system.LifecycleIsRecordingFilter;

public final class StudioModule_ProvidesLifecycleIsRecordingFilterFactory
    implements Factory<LifecycleIsRecordingFilter> {
  private final StudioModule module;

  /**
   * A Provider rather than an instance, so the coordinator is looked up per get() and never held
   * by this factory.
   */
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private StudioModule_ProvidesLifecycleIsRecordingFilterFactory(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    this.module = module;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
  }

  @Override
  public LifecycleIsRecordingFilter get() {
    return providesLifecycleIsRecordingFilter(module, studioSystemCoordinatorProvider.get());
  }

  public static StudioModule_ProvidesLifecycleIsRecordingFilterFactory create(StudioModule module,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider) {
    return new StudioModule_ProvidesLifecycleIsRecordingFilterFactory(module, studioSystemCoordinatorProvider);
  }

  public static LifecycleIsRecordingFilter providesLifecycleIsRecordingFilter(StudioModule instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // A null filter from the module throws here, so one never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesLifecycleIsRecordingFilter(studioSystemCoordinator));
  }
}
