package io.uacf.studio.playback;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.HeartRateDataEmitter;

public final class PlaybackManager_MembersInjector implements MembersInjector<PlaybackManager> {
  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  /**
   * Private, so instances come only from create.
   */
  private PlaybackManager_MembersInjector(
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider) {
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
  }

  /**
   * Returns the Dagger interface type; the static inject methods stay reachable on the class
   * itself.
   */
  public static MembersInjector<PlaybackManager> create(
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider) {
    return new PlaybackManager_MembersInjector(studioSystemCoordinatorProvider, heartRateDataEmitterProvider);
  }

  @Override
  public void injectMembers(PlaybackManager instance) {
    // The coordinator is set before the emitter, and each call fetches a value from its provider
    // at injection time.
    injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
  }

  /**
   * Also called directly by PlaybackManager_Factory.get, which is why these setters are static and
   * public.
   */
  public static void injectStudioSystemCoordinator(PlaybackManager instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // Writes the field directly with no null check, so the field must be visible from this
    // package.
    instance.studioSystemCoordinator = studioSystemCoordinator;
  }

  public static void injectHeartRateDataEmitter(PlaybackManager instance,
      HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }
}
