/*
 * Supplies PlaybackDataEmitter instances from StudioModule.providesPlaybackDataEmitter. On each
 * get(), it passes the module a DispatcherProvider obtained from the stored provider. The same
 * PlaybackDataEmitter type is one of the inputs of the pedometer producer factory.
 */
package io.uacf.studio.di;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.uacf.studio.playback.PlaybackDataEmitter;

public final class StudioModule_ProvidesPlaybackDataEmitterFactory implements Factory<PlaybackDataEmitter> {
  private final StudioModule module;

  /**
   * Holds a Provider of DispatcherProvider. get() unwraps one level so the module receives the
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private StudioModule_ProvidesPlaybackDataEmitterFactory(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PlaybackDataEmitter get() {
    return providesPlaybackDataEmitter(module, dispatcherProvider.get());
  }

  public static StudioModule_ProvidesPlaybackDataEmitterFactory create(StudioModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudioModule_ProvidesPlaybackDataEmitterFactory(module, dispatcherProvider);
  }

  public static PlaybackDataEmitter providesPlaybackDataEmitter(StudioModule instance,
      DispatcherProvider dispatcherProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackDataEmitter(dispatcherProvider));
  }
}
