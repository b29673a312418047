/*
 * Builds UaJblProducer objects. get() hands the stored providers to provideInstance, which
 * constructs the producer and then sets its event bus and system clock through the base-class
 * injector setters. Each call resolves both providers again and returns a new producer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaJblProducer_Factory implements Factory<UaJblProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public UaJblProducer_Factory(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public UaJblProducer get() {
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static UaJblProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    UaJblProducer instance = new UaJblProducer();
    // The event bus is declared on the device-producer base and the clock on HeartRateProducer, so
    // each is set through its own class's setter.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static UaJblProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new UaJblProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Plain construction; the event bus and clock stay unset.
   */
  public static UaJblProducer newUaJblProducer() {
    return new UaJblProducer();
  }
}
