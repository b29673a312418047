/*
 * Builds LocationProducer objects by field injection. The no-argument constructor runs first; then
 * an EventBus and an MmfSystemTime from the providers are written into the new object through the
 * static setters in LocationProducer_MembersInjector. get delegates to provideInstance with the
 * stored providers, and each call builds a new instance.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProducer_Factory implements Factory<LocationProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public LocationProducer_Factory(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public LocationProducer get() {
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static LocationProducer provideInstance(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    // The fields are set only after construction, so the constructor itself cannot use eventBus or
    // mmfSystemTime.
    LocationProducer instance = new LocationProducer();
    LocationProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    LocationProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static LocationProducer_Factory create(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new LocationProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Returns an instance with neither field set; the caller must inject both before use.
   */
  public static LocationProducer newLocationProducer() {
    return new LocationProducer();
  }
}
