/*
 * Dagger MembersInjector that sets the seven injected fields of an existing DropPinController.
 * injectMembers draws one value from each stored provider and hands it to the matching static
 * setter, and DropPinController_Factory calls those setters directly too. The setters assign
 * package-private fields straight, which works only because the controller declares them without
 * private and this class is in the same package.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.poi.PoiHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.gps.LocationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.poi.PoiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropPinController_MembersInjector implements MembersInjector<DropPinController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PoiHelper> poiHelperProvider;

  private final Provider<PoiManager> poiManagerProvider;

  public DropPinController_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<PoiManager> poiManagerProvider) {
    // The stored providers are resolved only in injectMembers, not here.
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.userManagerProvider = userManagerProvider;
    this.poiHelperProvider = poiHelperProvider;
    this.poiManagerProvider = poiManagerProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static creation point.
   */
  public static MembersInjector<DropPinController> create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<PoiManager> poiManagerProvider) {
    return new DropPinController_MembersInjector(
        contextProvider,
        eventBusProvider,
        locationManagerProvider,
        systemSettingsProvider,
        userManagerProvider,
        poiHelperProvider,
        poiManagerProvider);
  }

  @Override
  public void injectMembers(DropPinController instance) {
    // Each provider is queried once per call, so running injectMembers again on the same instance
    // replaces every field with freshly provided values.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPoiHelper(instance, poiHelperProvider.get());
    injectPoiManager(instance, poiManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as is.
   */
  public static void injectContext(DropPinController instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(DropPinController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLocationManager(DropPinController instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectSystemSettings(DropPinController instance,
      SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  public static void injectUserManager(DropPinController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPoiHelper(DropPinController instance, PoiHelper poiHelper) {
    instance.poiHelper = poiHelper;
  }

  public static void injectPoiManager(DropPinController instance, PoiManager poiManager) {
    instance.poiManager = poiManager;
  }
}
