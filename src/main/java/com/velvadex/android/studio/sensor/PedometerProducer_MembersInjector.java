/*
 * Injects an existing PedometerProducer with a SensorManager, an EventBus and an MmfSystemTime
 * taken from its three providers. injectMembers hands the inherited SensorManager to
 * SensorProducer_MembersInjector and then uses this class's own static setters, which
 * PedometerProducer_Factory also calls when it builds new instances.
 */
package com.velvadex.android.studio.sensor;

import android.hardware.SensorManager;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PedometerProducer_MembersInjector implements MembersInjector<PedometerProducer> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public PedometerProducer_MembersInjector(Provider<SensorManager> sensorManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<PedometerProducer> create(
      Provider<SensorManager> sensorManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {
    return new PedometerProducer_MembersInjector(sensorManagerProvider, eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(PedometerProducer instance) {
    // The providers are queried on every call, so repeat injection overwrites all three fields
    // with whatever each provider returns then.
    SensorProducer_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
  }

  public static void injectEventBus(PedometerProducer instance, EventBus eventBus) {
    // Direct field writes like this one need eventBus and mmfSystemTime to be visible within this
    // package.
    instance.eventBus = eventBus;
  }

  public static void injectMmfSystemTime(PedometerProducer instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }
}
