/*
 * Supplies a CadenceVoiceFeedbackMonitor by passing a CadenceDataEmitter, resolved from a provider
 * at call time, to StudioModule.providesCadenceVoiceFeedbackMonitor. get() resolves the emitter
 * and delegates to the static helper, which makes the module call and checks for null.
 */
package io.uacf.studio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.data.CadenceDataEmitter;
import io.uacf.studio.gaitcoaching.CadenceVoiceFeedbackMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory implements Factory<CadenceVoiceFeedbackMonitor> {
  private final StudioModule module;

  // Provider for the cadence emitter, queried only when get() runs.
  private final Provider<CadenceDataEmitter> cadenceDataEmitterProvider;

  private StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory(StudioModule module,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider) {
    this.module = module;
    this.cadenceDataEmitterProvider = cadenceDataEmitterProvider;
  }

  @Override
  public CadenceVoiceFeedbackMonitor get() {
    // Each call resolves the emitter again and calls the module again, so whether monitors share
    // an emitter depends on how that provider is bound.
    return providesCadenceVoiceFeedbackMonitor(module, cadenceDataEmitterProvider.get());
  }

  public static StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory create(StudioModule module,
      Provider<CadenceDataEmitter> cadenceDataEmitterProvider) {
    return new StudioModule_ProvidesCadenceVoiceFeedbackMonitorFactory(module, cadenceDataEmitterProvider);
  }

  public static CadenceVoiceFeedbackMonitor providesCadenceVoiceFeedbackMonitor(StudioModule instance,
      CadenceDataEmitter cadenceDataEmitter) {
    // A null from the module throws a NullPointerException, so the monitor injected is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesCadenceVoiceFeedbackMonitor(cadenceDataEmitter));
  }
}
