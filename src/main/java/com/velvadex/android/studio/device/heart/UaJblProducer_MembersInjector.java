/*
 * Fills the injected fields of an existing UaJblProducer. injectMembers takes a value from each
 * stored provider on every call and passes it to the base-class injector setters, in the same
 * order as UaJblProducer_Factory.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UaJblProducer_MembersInjector implements MembersInjector<UaJblProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public UaJblProducer_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<UaJblProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new UaJblProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(UaJblProducer instance) {
    // UaJblProducer declares no fields, so only the base-class setters are needed.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    HeartRateProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }
}
