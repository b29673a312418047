/*
 * Builds AtlasV1Producer instances for injection. Each get() constructs a new producer and sets
 * eventBus through DeviceProducer_MembersInjector. It sets mmfSystemTime through
 * AtlasProducer_MembersInjector, because AtlasV1Producer_MembersInjector has no static setter for
 * it. Each provider is asked once per instance, so instances share a dependency only when the
 * provider returns the same object.
 */
package com.velvadex.android.studio.device.atlas;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.studio.device.DeviceProducer_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlasV1Producer_Factory implements Factory<AtlasV1Producer> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  public AtlasV1Producer_Factory(Provider<EventBus> eventBusProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
  }

  @Override
  public AtlasV1Producer get() {  
    return provideInstance(eventBusProvider, mmfSystemTimeProvider);
  }

  public static AtlasV1Producer provideInstance(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {
    AtlasV1Producer instance = new AtlasV1Producer();
    DeviceProducer_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Accepts the subclass because AtlasV1Producer extends AtlasProducer, whose setter takes an
    // AtlasProducer.
    AtlasProducer_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    return instance;
  }

  public static AtlasV1Producer_Factory create(Provider<EventBus> eventBusProvider, Provider<MmfSystemTime> mmfSystemTimeProvider) {  
    return new AtlasV1Producer_Factory(eventBusProvider, mmfSystemTimeProvider);
  }

  public static AtlasV1Producer newAtlasV1Producer() {  
    return new AtlasV1Producer();
  }
}
