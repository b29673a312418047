/*
 * Fills the eventBus and mmfSystemTime fields of an existing AtlasV1Producer from two providers,
 * drawing one value from each per call. eventBus goes through the shared
 * DeviceProducer_MembersInjector helper and mmfSystemTime is assigned directly. Unlike the Atlas
 * and Bike injectors, it has no static injectMmfSystemTime of its own.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlasV1Producer_MembersInjector implements MembersInjector<AtlasV1Producer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AtlasV1Producer_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<AtlasV1Producer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new AtlasV1Producer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(AtlasV1Producer instance) {  
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
  }
}
