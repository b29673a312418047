/*
 * Supplies a MedianProcessor from StudioModule.providesAtlasMedianProcessor, which takes no
 * dependencies, so the factory holds only the module.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.util.MedianProcessor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesAtlasMedianProcessorFactory implements Factory<MedianProcessor> {
  private final StudioModule module;

  private StudioModule_ProvidesAtlasMedianProcessorFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public MedianProcessor get() {
    // Each call goes back to the module, and no instance is stored between calls.
    return providesAtlasMedianProcessor(module);
  }

  public static StudioModule_ProvidesAtlasMedianProcessorFactory create(StudioModule module) {
    return new StudioModule_ProvidesAtlasMedianProcessorFactory(module);
  }

  public static MedianProcessor providesAtlasMedianProcessor(StudioModule instance) {
    // A null from the module surfaces here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAtlasMedianProcessor());
  }
}
