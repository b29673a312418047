/*
 * Supplies NegativeTimeFilter instances by delegating to
 * StudioModule.providesNegativeTimeFilterV2. The create method stores the module and a coordinator
 * provider. Each get() pulls a StudioLocationCoordinator from that provider, passes it to the
 * module method through the static helper, and null-checks the result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioLocationCoordinator;
import io.uacf.studio.location.NegativeTimeFilter;

public final class StudioModule_ProvidesNegativeTimeFilterV2Factory implements Factory<NegativeTimeFilter> {
  private final StudioModule module;

  private final Provider<StudioLocationCoordinator> coordinatorProvider;

  private StudioModule_ProvidesNegativeTimeFilterV2Factory(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public NegativeTimeFilter get() {
    // Nothing is cached here, so every call fetches the coordinator again and runs the module
    // method again.
    return providesNegativeTimeFilterV2(module, coordinatorProvider.get());
  }

  public static StudioModule_ProvidesNegativeTimeFilterV2Factory create(StudioModule module,
      Provider<StudioLocationCoordinator> coordinatorProvider) {
    return new StudioModule_ProvidesNegativeTimeFilterV2Factory(module, coordinatorProvider);
  }

  public static NegativeTimeFilter providesNegativeTimeFilterV2(StudioModule instance,
      StudioLocationCoordinator coordinator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNegativeTimeFilterV2(coordinator));
  }
}
