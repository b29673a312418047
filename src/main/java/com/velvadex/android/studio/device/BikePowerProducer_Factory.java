/*
 * Builds BikePowerProducer instances for injection. Each get() creates a new producer with the
 * no-argument constructor, assigns eventBus through DeviceProducer_MembersInjector and then
 * assigns mmfSystemTime through BikePowerProducer_MembersInjector. Both providers are queried once
 * per built instance, so instances share a dependency only when the provider hands back the same
 * object.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikePowerProducer_Factory implements Factory<BikePowerProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BikePowerProducer_Factory(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public BikePowerProducer get() {  
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static BikePowerProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    BikePowerProducer instance = new BikePowerProducer();
    // This compiles because BikePowerProducer is a DeviceProducer, which injectEventBus accepts.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BikePowerProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static BikePowerProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new BikePowerProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Returns a bare producer whose eventBus and mmfSystemTime are still unset.
   */
  public static BikePowerProducer newBikePowerProducer() {  
    return new BikePowerProducer();
  }
}
