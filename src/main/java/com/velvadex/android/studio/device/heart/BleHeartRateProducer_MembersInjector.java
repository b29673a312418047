/*
 * Fills the injected fields of an already constructed BleHeartRateProducer. injectMembers asks
 * each stored provider for a value on every call and hands the values to the static setters of the
 * base-class injectors, in the same order the factory uses.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleHeartRateProducer_MembersInjector implements MembersInjector<BleHeartRateProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BleHeartRateProducer_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<BleHeartRateProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new BleHeartRateProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(BleHeartRateProducer instance) {
    // BleHeartRateProducer declares no fields of its own, so both assignments go through the
    // base-class setters.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }
}
