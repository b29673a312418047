/*
 * Builds AtlasProducer instances for injection. get() creates a new producer with the no-argument
 * constructor, sets eventBus through DeviceProducer_MembersInjector and then sets mmfSystemTime
 * through AtlasProducer_MembersInjector. Each build asks both providers for a value once.
 * AtlasV1Producer_Factory reuses AtlasProducer_MembersInjector's setter for its own subclass.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlasProducer_Factory implements Factory<AtlasProducer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AtlasProducer_Factory(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public AtlasProducer get() {  
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static AtlasProducer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    AtlasProducer instance = new AtlasProducer();
    // Works because AtlasProducer is a DeviceProducer, the parameter type of injectEventBus.
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AtlasProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static AtlasProducer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new AtlasProducer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  /**
   * Returns an AtlasProducer with eventBus and mmfSystemTime left unset, so a caller must inject
   * them before use.
   */
  public static AtlasProducer newAtlasProducer() {  
    return new AtlasProducer();
  }
}
