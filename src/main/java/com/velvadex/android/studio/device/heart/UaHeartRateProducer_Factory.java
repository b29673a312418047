/*
 * Builds UaHeartRateProducer objects for the dependency graph. get() passes both stored providers
 * to provideInstance, which constructs the producer and then sets its event bus and system clock
 * through the base-class injector setters. Because the providers are asked again on every call,
 * each get() yields a separate producer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UaHeartRateProducer_Factory implements Factory<UaHeartRateProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public UaHeartRateProducer_Factory(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public UaHeartRateProducer get() {
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static UaHeartRateProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    UaHeartRateProducer instance = new UaHeartRateProducer();
    // The bus goes through the device-producer setter and the clock through the HeartRateProducer
    // setter, since each field is declared in that base class.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static UaHeartRateProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new UaHeartRateProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Constructs without injection, leaving the event bus and clock unset.
   */
  public static UaHeartRateProducer newUaHeartRateProducer() {
    return new UaHeartRateProducer();
  }
}
