/*
 * Fills the nine dependency fields of an already built StudioPlayback. injectMembers pulls one
 * value from each stored provider and hands it to a static setter, in the same order the factory
 * uses, and StudioPlayback_Factory.get calls those setters directly. Each setter writes a single
 * field on the instance with no checks, so the fields must be visible from this package.
 */
package io.uacf.studio.playback;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.studio.StudioManager;
import io.uacf.studio.coordinator.StudioPlaybackCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;

import javax.inject.Named;

public final class StudioPlayback_MembersInjector implements MembersInjector<StudioPlayback> {
  /**
   * Providers are only held here and read when injectMembers runs, so values are resolved at
   * injection time, not when the injector is created.
   */
  private final Provider<StudioManager> studioManagerProvider;

  private final Provider<StudioPlaybackCoordinator> playbackCoordinatorProvider;

  private final Provider<PlaybackManager> playbackManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PlaybackDataEmitter> playbackDataEmitterProvider;

  private final Provider<HeartRateDataEmitter> heartRateDataEmitterProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  private final Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider;

  private final Provider<AtlasProducer> atlasProducerProvider;

  /**
   * Private, so create is the only way to build an injector; the providers are stored as given,
   * one field each.
   */
  private StudioPlayback_MembersInjector(Provider<StudioManager> studioManagerProvider,
      Provider<StudioPlaybackCoordinator> playbackCoordinatorProvider,
      Provider<PlaybackManager> playbackManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<AtlasProducer> atlasProducerProvider) {
    this.studioManagerProvider = studioManagerProvider;
    this.playbackCoordinatorProvider = playbackCoordinatorProvider;
    this.playbackManagerProvider = playbackManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.playbackDataEmitterProvider = playbackDataEmitterProvider;
    this.heartRateDataEmitterProvider = heartRateDataEmitterProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
    this.studioSystemCoordinatorProvider = studioSystemCoordinatorProvider;
    this.atlasProducerProvider = atlasProducerProvider;
  }

  /**
   * Returns the interface type, so callers holding the result see only injectMembers while the
   * static setters remain on the class.
   */
  public static MembersInjector<StudioPlayback> create(
      Provider<StudioManager> studioManagerProvider,
      Provider<StudioPlaybackCoordinator> playbackCoordinatorProvider,
      Provider<PlaybackManager> playbackManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<AtlasProducer> atlasProducerProvider) {
    return new StudioPlayback_MembersInjector(studioManagerProvider, playbackCoordinatorProvider, playbackManagerProvider, dispatcherProvider, playbackDataEmitterProvider, heartRateDataEmitterProvider, deviceDataEmitterProvider, studioSystemCoordinatorProvider, atlasProducerProvider);
  }

  @Override
  public void injectMembers(StudioPlayback instance) {
    // The assignments do not depend on each other, so their order only matters when a provider's
    // get has side effects.
    injectStudioManager(instance, studioManagerProvider.get());
    injectPlaybackCoordinator(instance, playbackCoordinatorProvider.get());
    injectPlaybackManager(instance, playbackManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    // Injected last, matching StudioPlayback_Factory.get.
    injectAtlasProducer(instance, atlasProducerProvider.get());
  }

  /**
   * Overwrites any earlier value; calling it again replaces the manager, and null is stored as is.
   */
  public static void injectStudioManager(StudioPlayback instance, StudioManager studioManager) {
    instance.studioManager = studioManager;
  }

  public static void injectPlaybackCoordinator(StudioPlayback instance,
      StudioPlaybackCoordinator playbackCoordinator) {
    instance.playbackCoordinator = playbackCoordinator;
  }

  public static void injectPlaybackManager(StudioPlayback instance, PlaybackManager playbackManager) {
    // The factory path and injectMembers assign the same field, so injecting after get replaces
    // what the factory set.
    instance.playbackManager = playbackManager;
  }

  public static void injectDispatcherProvider(StudioPlayback instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPlaybackDataEmitter(StudioPlayback instance,
      PlaybackDataEmitter playbackDataEmitter) {
    instance.playbackDataEmitter = playbackDataEmitter;
  }

  public static void injectHeartRateDataEmitter(StudioPlayback instance,
      HeartRateDataEmitter heartRateDataEmitter) {
    instance.heartRateDataEmitter = heartRateDataEmitter;
  }

  public static void injectDeviceDataEmitter(StudioPlayback instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }

  public static void injectStudioSystemCoordinator(StudioPlayback instance,
      StudioSystemCoordinator studioSystemCoordinator) {
    // Stores whatever implementation the provider binds; nothing here restricts it to a particular
    // coordinator class.
    instance.studioSystemCoordinator = studioSystemCoordinator;
  }

  /**
   * Carries the Named qualifier AtlasProducer, so the value supplied here is the binding
   * registered under that name rather than an unqualified AtlasProducer.
   */
  @Named("AtlasProducer")
  public static void injectAtlasProducer(StudioPlayback instance, AtlasProducer atlasProducer) {
    instance.atlasProducer = atlasProducer;
  }
}
