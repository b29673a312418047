/*
 * Supplies a LocationNanValueFilter through the module's providesLocationNanValueFilter and needs
 * no other bindings. get() and the static helper follow one path, and the factory keeps only the
 * module captured by create().
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.location.LocationNanValueFilter;

public final class StudioModule_ProvidesLocationNanValueFilterFactory implements Factory<LocationNanValueFilter> {
  private final StudioModule module;

  private StudioModule_ProvidesLocationNanValueFilterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public LocationNanValueFilter get() {
    return providesLocationNanValueFilter(module);
  }

  public static StudioModule_ProvidesLocationNanValueFilterFactory create(StudioModule module) {
    return new StudioModule_ProvidesLocationNanValueFilterFactory(module);
  }

  public static LocationNanValueFilter providesLocationNanValueFilter(StudioModule instance) {
    // A null return is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationNanValueFilter());
  }
}
