/*
 * Fills the eventBus and mmfSystemTime fields of an already constructed BikeCadenceProducer from
 * two providers. injectMembers sets eventBus through the shared DeviceProducer_MembersInjector
 * helper and then assigns mmfSystemTime directly. The static injectMmfSystemTime lets
 * BikeCadenceProducer_Factory set that one field with a value it has already obtained.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeCadenceProducer_MembersInjector implements MembersInjector<BikeCadenceProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public BikeCadenceProducer_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<BikeCadenceProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new BikeCadenceProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(BikeCadenceProducer instance) {  
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
  }

  /**
   * Overwrites any value already in the field, and stores the argument as given, including null.
   */
  public static void injectMmfSystemTime(BikeCadenceProducer instance, MmfSystemTime mmfSystemTime) {  
    instance.mmfSystemTime = mmfSystemTime;
  }
}
