/*
 * Fills the injected fields of an existing UaHeartRateProducer. injectMembers draws a fresh value
 * from each stored provider and passes it to the base-class injector setters, matching the order
 * that UaHeartRateProducer_Factory uses when it builds a new producer.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaHeartRateProducer_MembersInjector implements MembersInjector<UaHeartRateProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public UaHeartRateProducer_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<UaHeartRateProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new UaHeartRateProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(UaHeartRateProducer instance) {
    // UaHeartRateProducer has no fields of its own, so both assignments use the base-class
    // setters.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }
}
