/*
 * Builds a MedianProcessor through StudioModule.providesGaitCoachingMedianProcessor, giving it a
 * FormCoachingStateStorage resolved from its provider. create stores the module and provider. get
 * performs the lookup and module call on every invocation. The static proxy takes the storage
 * directly, for callers that already hold it.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;
import io.uacf.studio.util.MedianProcessor;

public final class StudioModule_ProvidesGaitCoachingMedianProcessorFactory implements Factory<MedianProcessor> {
  private final StudioModule module;

  /**
   * The field name carries a studio prefix, but it holds a Provider of FormCoachingStateStorage,
   * queried once per get call.
   */
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesGaitCoachingMedianProcessorFactory(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public MedianProcessor get() {
    // The processor is typed only as MedianProcessor. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesGaitCoachingMedianProcessor(studioFormCoachingStateStorageProvider.get()));
  }

  public static StudioModule_ProvidesGaitCoachingMedianProcessorFactory create(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new StudioModule_ProvidesGaitCoachingMedianProcessorFactory(module, studioFormCoachingStateStorageProvider);
  }

  /** Proxies {@link StudioModule#providesGaitCoachingMedianProcessor(FormCoachingStateStorage)}. */
  public static MedianProcessor providesGaitCoachingMedianProcessor(StudioModule instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesGaitCoachingMedianProcessor(studioFormCoachingStateStorage));
  }
}
