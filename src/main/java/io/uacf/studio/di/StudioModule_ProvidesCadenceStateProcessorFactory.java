/*
 * Supplies a CadenceStateProcessor by passing a FormCoachingStateStorage, resolved from a
 * provider, to StudioModule.providesCadenceStateProcessor. The provider is stored at creation and
 * queried inside get(), and the static helper makes the module call and rejects null.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.gaitcoaching.CadenceStateProcessor;
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceStateProcessorFactory implements Factory<CadenceStateProcessor> {
  private final StudioModule module;

  // Provider for the state storage; the field name carries a studio prefix that the
  // FormCoachingStateStorage type itself does not.
  private final Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider;

  private StudioModule_ProvidesCadenceStateProcessorFactory(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    this.module = module;
    this.studioFormCoachingStateStorageProvider = studioFormCoachingStateStorageProvider;
  }

  @Override
  public CadenceStateProcessor get() {
    // The storage is looked up on each call and the module runs each time; no result is cached
    // here.
    return providesCadenceStateProcessor(module, studioFormCoachingStateStorageProvider.get());
  }

  public static StudioModule_ProvidesCadenceStateProcessorFactory create(StudioModule module,
      Provider<FormCoachingStateStorage> studioFormCoachingStateStorageProvider) {
    return new StudioModule_ProvidesCadenceStateProcessorFactory(module, studioFormCoachingStateStorageProvider);
  }

  public static CadenceStateProcessor providesCadenceStateProcessor(StudioModule instance,
      FormCoachingStateStorage studioFormCoachingStateStorage) {
    // Can be called directly with a storage instance; a null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceStateProcessor(studioFormCoachingStateStorage));
  }
}
