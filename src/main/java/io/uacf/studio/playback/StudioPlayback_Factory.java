/*
 * Dagger factory for StudioPlayback and its nine dependencies. get builds the object with its
 * no-argument constructor, then injects each dependency in a fixed order through
 * StudioPlayback_MembersInjector, drawing one value from each provider per call. create is the
 * only way to obtain a factory, and newInstance returns a bare instance with no field set.
 */
package io.uacf.studio.playback;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.StudioManager;
import io.uacf.studio.coordinator.StudioPlaybackCoordinator;
import io.uacf.studio.coordinator.StudioSystemCoordinator;
import io.uacf.studio.data.DeviceDataEmitter;
import io.uacf.studio.data.HeartRateDataEmitter;
import io.uacf.studio.device.atlas.AtlasProducer;

public final class StudioPlayback_Factory implements Factory<StudioPlayback> {
  /**
   * One provider per injected field of StudioPlayback; each is stored as given and read only
   * inside get.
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
   * Private, so create is the sole entry point; arguments are kept without null checks.
   */
  private StudioPlayback_Factory(Provider<StudioManager> studioManagerProvider,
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

  @Override
  public StudioPlayback get() {
    // The instance exists before any field is set, so the StudioPlayback constructor runs with
    // every injected field still unset.
    StudioPlayback instance = newInstance();
    // The order is studio manager, playback coordinator, playback manager, dispatcher, playback,
    // heart-rate and device emitters, system coordinator, then atlas producer; every provider is
    // queried here, so a provider that creates new objects does so once per get.
    StudioPlayback_MembersInjector.injectStudioManager(instance, studioManagerProvider.get());
    StudioPlayback_MembersInjector.injectPlaybackCoordinator(instance, playbackCoordinatorProvider.get());
    StudioPlayback_MembersInjector.injectPlaybackManager(instance, playbackManagerProvider.get());
    StudioPlayback_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    StudioPlayback_MembersInjector.injectPlaybackDataEmitter(instance, playbackDataEmitterProvider.get());
    StudioPlayback_MembersInjector.injectHeartRateDataEmitter(instance, heartRateDataEmitterProvider.get());
    StudioPlayback_MembersInjector.injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
    StudioPlayback_MembersInjector.injectStudioSystemCoordinator(instance, studioSystemCoordinatorProvider.get());
    // The atlas producer goes last; its Named qualifier is carried on the injector method it
    // calls.
    StudioPlayback_MembersInjector.injectAtlasProducer(instance, atlasProducerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the nine providers straight to the private constructor in the
   * same order.
   */
  public static StudioPlayback_Factory create(
      Provider<StudioManager> studioManagerProvider,
      Provider<StudioPlaybackCoordinator> playbackCoordinatorProvider,
      Provider<PlaybackManager> playbackManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PlaybackDataEmitter> playbackDataEmitterProvider,
      Provider<HeartRateDataEmitter> heartRateDataEmitterProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider,
      Provider<StudioSystemCoordinator> studioSystemCoordinatorProvider,
      Provider<AtlasProducer> atlasProducerProvider) {
    return new StudioPlayback_Factory(studioManagerProvider, playbackCoordinatorProvider, playbackManagerProvider, dispatcherProvider, playbackDataEmitterProvider, heartRateDataEmitterProvider, deviceDataEmitterProvider, studioSystemCoordinatorProvider, atlasProducerProvider);
  }

  /**
   * Returns a StudioPlayback with no fields set; a caller using this directly must inject them
   * itself, for example through StudioPlayback_MembersInjector.
   */
  public static StudioPlayback newInstance() {
    return new StudioPlayback();
  }
}
