/*
 * Writes an EventBus and an MmfSystemTime into the fields of a LocationProducer that already
 * exists. injectMembers takes one value from each provider, the event bus first, and hands them to
 * the two static setters. LocationProducer_Factory also calls those setters directly after it
 * constructs a producer.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationProducer_MembersInjector implements MembersInjector<LocationProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public LocationProducer_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<LocationProducer> create(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new LocationProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(LocationProducer instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  /**
   * Assigns the field directly, replacing any value already there, so the field must be reachable
   * from this package.
   */
  public static void injectEventBus(LocationProducer instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMmfSystemTime(LocationProducer instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
