/*
 * Injects the eventBus and mmfSystemTime fields into an existing BikePowerProducer, pulling one
 * value from each provider per call. eventBus goes through the static
 * DeviceProducer_MembersInjector helper and mmfSystemTime is assigned directly. The static
 * injectMmfSystemTime is what BikePowerProducer_Factory calls to set that field.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikePowerProducer_MembersInjector implements MembersInjector<BikePowerProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BikePowerProducer_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<BikePowerProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new BikePowerProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(BikePowerProducer instance) {  
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
  }

  /**
   * Replaces whatever mmfSystemTime held before, without checking the argument for null.
   */
  public static void injectMmfSystemTime(BikePowerProducer instance, MmfSystemTime mmfSystemTime) {  
    instance.mmfSystemTime = mmfSystemTime;
  }
}
