/*
 * Dagger Factory for DropPinController that keeps one provider per injected dependency. Each get
 * builds a new controller with the no-argument constructor, then fills its fields through the
 * static setters of DropPinController_MembersInjector, drawing a value from every provider. create
 * only wraps the providers in a factory, while newDropPinController returns a controller with no
 * fields set.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.poi.PoiHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.gps.LocationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.poi.PoiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropPinController_Factory implements Factory<DropPinController> {
  /**
   * Providers are stored rather than values, so resolution is deferred until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PoiHelper> poiHelperProvider;

  private final Provider<PoiManager> poiManagerProvider;

  public DropPinController_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<PoiManager> poiManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.poiHelperProvider = poiHelperProvider;
    this.poiManagerProvider = poiManagerProvider;
  }

  @Override
  public DropPinController get() {
    // Delegates to the static builder, so instance and static callers share one construction path.
    return provideInstance(contextProvider, eventBusProvider, locationManagerProvider,
        systemSettingsProvider, userManagerProvider, poiHelperProvider, poiManagerProvider);
  }

  public static DropPinController provideInstance(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<PoiManager> poiManagerProvider) {
    // Fields are injected after construction because the controller takes its dependencies as
    // fields, not constructor parameters; its constructor body is empty, so nothing reads them
    // before these calls.
    DropPinController instance = new DropPinController();
    // The order mirrors injectMembers, and each provider is asked once per controller.
    DropPinController_MembersInjector.injectContext(instance, contextProvider.get());
    DropPinController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DropPinController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    DropPinController_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    DropPinController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    DropPinController_MembersInjector.injectPoiHelper(instance, poiHelperProvider.get());
    DropPinController_MembersInjector.injectPoiManager(instance, poiManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static DropPinController_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<PoiManager> poiManagerProvider) {
    return new DropPinController_Factory(contextProvider, eventBusProvider, locationManagerProvider,
        systemSettingsProvider, userManagerProvider, poiHelperProvider, poiManagerProvider);
  }

  /**
   * Injected fields stay null here, so they must be set before register, which dereferences
   * eventBus.
   */
  public static DropPinController newDropPinController() {
    return new DropPinController();
  }
}
