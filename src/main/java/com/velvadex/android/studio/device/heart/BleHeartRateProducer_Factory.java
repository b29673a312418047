/*
 * Builds BleHeartRateProducer objects for the dependency graph. get() delegates to
 * provideInstance, which calls the empty constructor and then sets the event bus and system clock
 * through the base-class injector setters. Both providers are stored once and asked for a value on
 * every get(), so each call returns a new producer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleHeartRateProducer_Factory implements Factory<BleHeartRateProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BleHeartRateProducer_Factory(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public BleHeartRateProducer get() {
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static BleHeartRateProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    BleHeartRateProducer instance = new BleHeartRateProducer();
    // The event bus field belongs to the device-producer base and the clock to HeartRateProducer,
    // so each is set through that class's static setter.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static BleHeartRateProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new BleHeartRateProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Plain construction: the event bus and clock stay unset until injected some other way.
   */
  public static BleHeartRateProducer newBleHeartRateProducer() {
    return new BleHeartRateProducer();
  }
}
