/*
 * Sets the eventBus field of a DeviceProducer from a provider. Its static injectEventBus is the
 * shared step that the Bike and Atlas producer factories and injectors call to set that field on
 * their subclasses.
 */
package com.velvadex.android.studio.device;

import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceProducer_MembersInjector implements MembersInjector<DeviceProducer> {
  private final Provider<EventBus> eventBusProvider;

  public DeviceProducer_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DeviceProducer> create(Provider<EventBus> eventBusProvider) {  
    return new DeviceProducer_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DeviceProducer instance) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Assigns the given bus directly. Each call overwrites the previous value, and null is accepted
   * as is.
   */
  public static void injectEventBus(DeviceProducer instance, EventBus eventBus) {  
    instance.eventBus = eventBus;
  }
}
