/*
 * Supplies RecordQualityDataEmitter instances from StudioModule.providesRecordQualityDataEmitter,
 * which takes no arguments. The same type is the input to the stale-event queue monitor factory.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.studio.data.RecordQualityDataEmitter;

public final class StudioModule_ProvidesRecordQualityDataEmitterFactory implements Factory<RecordQualityDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesRecordQualityDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public RecordQualityDataEmitter get() {
    return providesRecordQualityDataEmitter(module);
  }

  public static StudioModule_ProvidesRecordQualityDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesRecordQualityDataEmitterFactory(module);
  }

  public static RecordQualityDataEmitter providesRecordQualityDataEmitter(StudioModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRecordQualityDataEmitter());
  }
}
