/*
 * Injects the eventBus and mmfSystemTime fields into an existing AtlasProducer, drawing one value
 * from each provider per call. eventBus goes through the shared DeviceProducer_MembersInjector
 * helper and mmfSystemTime is assigned directly. The static injectMmfSystemTime takes an
 * AtlasProducer, so AtlasProducer_Factory and AtlasV1Producer_Factory both use it, the latter for
 * its subclass.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlasProducer_MembersInjector implements MembersInjector<AtlasProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AtlasProducer_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  public static MembersInjector<AtlasProducer> create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new AtlasProducer_MembersInjector(eventBusProvider, mmfSystemTimeProvider);
  }

  @Override
  public void injectMembers(AtlasProducer instance) {  
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
  }

  /**
   * Overwrites the field with the argument as given, including null.
   */
  public static void injectMmfSystemTime(AtlasProducer instance, MmfSystemTime mmfSystemTime) {  
    instance.mmfSystemTime = mmfSystemTime;
  }
}
