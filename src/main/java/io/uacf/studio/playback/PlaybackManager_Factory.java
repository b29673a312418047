/*
 * Dagger factory for PlaybackManager. get builds the object with its no-argument constructor, then
 * sets its system coordinator and heart-rate emitter through PlaybackManager_MembersInjector from
 * the providers given to create. Each get call asks both providers again, so whether the values
 * are shared is decided by the providers, not here.
 */
package io.uacf.studio.playback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.HeartRateDataEmitter;

public final class PlaybackManager_Factory implements Factory<PlaybackManager> {
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private PlaybackManager_Factory(Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider) {
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
  }

  @Override
  public PlaybackManager get() {
    // Construction comes first and injection writes fields on the finished instance, so the
    // PlaybackManager constructor runs with both fields still unset.
    PlaybackManager instance = newInstance();
    PlaybackManager_MembersInjector.injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    PlaybackManager_MembersInjector.injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    return instance;
  }

  public static PlaybackManager_Factory create(
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider) {
    // The constructor is private, so create is the only way to get a factory.
    return new PlaybackManager_Factory(studioSystemCoordinatorProvider, heartRateDataEmitterProvider);
  }

  public static PlaybackManager newInstance() {
    return new PlaybackManager();
  }
}
