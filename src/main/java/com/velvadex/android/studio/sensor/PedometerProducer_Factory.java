/*
 * Dagger factory that builds a PedometerProducer and injects three fields in order: the
 * SensorManager inherited from SensorProducer, then its own EventBus and MmfSystemTime. The
 * factory holds one provider per dependency and calls each provider's get() once for every new
 * instance.
 */
package com.velvadex.android.studio.sensor;

import android.hardware.SensorManager;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PedometerProducer_Factory implements Factory<PedometerProducer> {
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public PedometerProducer_Factory(Provider<SensorManager> sensorManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    this.sensorManagerProvider = sensorManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public PedometerProducer get() {
    return provideInstance(sensorManagerProvider, eventBusProvider, mmfSystemTimeProvider);
  }

  public static PedometerProducer provideInstance(Provider<SensorManager> sensorManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    PedometerProducer instance = new PedometerProducer();
    // The inherited field is set through SensorProducer_MembersInjector before the subclass
    // fields, the same order PedometerProducer_MembersInjector.injectMembers uses.
    SensorProducer_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    PedometerProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    PedometerProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static PedometerProducer_Factory create(Provider<SensorManager> sensorManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    // Returns a new factory on each call, because every factory holds its own providers.
    return new PedometerProducer_Factory(sensorManagerProvider, eventBusProvider, mmfSystemTimeProvider);
  }

  public static PedometerProducer newPedometerProducer() {
    // Returns a PedometerProducer with none of the three fields injected.
    return new PedometerProducer();
  }
}
