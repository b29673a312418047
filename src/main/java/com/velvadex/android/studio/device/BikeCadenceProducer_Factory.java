/*
 * Builds BikeCadenceProducer instances for injection. Each get() constructs a fresh producer
 * through its no-argument constructor, sets eventBus through DeviceProducer_MembersInjector and
 * then sets mmfSystemTime through BikeCadenceProducer_MembersInjector. Each provider is asked once
 * per instance, so whether instances share dependencies depends on what those providers return.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeCadenceProducer_Factory implements Factory<BikeCadenceProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BikeCadenceProducer_Factory(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public BikeCadenceProducer get() {  
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static BikeCadenceProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    BikeCadenceProducer instance = new BikeCadenceProducer();
    // Passing the producer to a method that takes a DeviceProducer works because
    // BikeCadenceProducer is one.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BikeCadenceProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static BikeCadenceProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new BikeCadenceProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Returns a producer with neither eventBus nor mmfSystemTime set; a caller must inject both
   * before use.
   */
  public static BikeCadenceProducer newBikeCadenceProducer() {  
    return new BikeCadenceProducer();
  }
}
