/*
 * Injects the event bus and system clock into a HeartRateProducer. injectMembers sets the bus
 * through the device-producer base injector and the clock through its own static
 * injectMmfSystemTime. The Ble, Ua and UaJbl producers' factories and injectors call that same
 * static setter, so the clock field is assigned in one place.
 */
package com.velvadex.android.studio.device.heart;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartRateProducer_MembersInjector implements MembersInjector<HeartRateProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public HeartRateProducer_MembersInjector(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<HeartRateProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new HeartRateProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(HeartRateProducer instance) {
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  /**
   * A plain field write; a second call replaces the earlier clock.
   */
  public static void injectMmfSystemTime(HeartRateProducer instance, MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
