/*
 * Supplies StaleEventQueueMonitor instances from StudioModule.providesStaleEventQueueMonitor,
 * feeding it a RecordQualityDataEmitter. The create method stores the module and the emitter
 * provider. Each get() resolves an emitter from that provider and passes it with the module to the
 * static helper, which rejects a null result.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.RecordQualityDataEmitter;
import io.uacf.studio.util.StaleEventQueueMonitor;

public final class StudioModule_ProvidesStaleEventQueueMonitorFactory implements Factory<StaleEventQueueMonitor> {
  private final StudioModule module;

  /**
   * Holds the provider of the same RecordQualityDataEmitter type that the record quality emitter
   * factory supplies.
   */
  private final Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider;

  private StudioModule_ProvidesStaleEventQueueMonitorFactory(StudioModule module,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider) {
    this.module = module;
    this.recordQualityDataEmitterProvider = recordQualityDataEmitterProvider;
  }

  @Override
  public StaleEventQueueMonitor get() {
    // The emitter is resolved on every call, so sharing it with other users depends on the
    // provider, not on this factory.
    return providesStaleEventQueueMonitor(module, recordQualityDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesStaleEventQueueMonitorFactory create(StudioModule module,
      Provider<RecordQualityDataEmitter> recordQualityDataEmitterProvider) {
    return new StudioModule_ProvidesStaleEventQueueMonitorFactory(module, recordQualityDataEmitterProvider);
  }

  public static StaleEventQueueMonitor providesStaleEventQueueMonitor(StudioModule instance,
      RecordQualityDataEmitter recordQualityDataEmitter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStaleEventQueueMonitor(recordQualityDataEmitter));
  }
}
