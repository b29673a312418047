package com.velvadex.android.device;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the abstract DeviceWrapper; subclasses use it to fill eventBus and
 * appContext.
 */
public final class DeviceWrapper_MembersInjector implements MembersInjector<DeviceWrapper> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<EventBus> eventBusProvider;

  public DeviceWrapper_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DeviceWrapper> create(Provider<BaseApplication> appContextProvider,
      Provider<EventBus> eventBusProvider) {
    return new DeviceWrapper_MembersInjector(appContextProvider, eventBusProvider);
  }

  /**
   * Injects appContext before eventBus; connect and disconnect need eventBus set before they are
   * called.
   */
  @Override
  public void injectMembers(DeviceWrapper instance) {
    injectAppContext(instance, appContextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAppContext(DeviceWrapper instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectEventBus(DeviceWrapper instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
