/*
 * Builds CurrentLocationPlugin instances for Dagger from five stored providers. get() creates a
 * new plugin with the no-argument constructor and then sets its five injected fields through
 * CurrentLocationPlugin_MembersInjector. The static create and provideInstance methods let callers
 * build the factory or a plugin without holding a factory instance.
 */
package com.velvadex.android.activity.map.plugin;

import android.hardware.SensorManager;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.gps.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationPlugin_Factory implements Factory<CurrentLocationPlugin> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  public CurrentLocationPlugin_Factory(Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<EventBus> eventBusProvider) {
    this.appContextProvider = appContextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call returns a new plugin. Any reuse of a single instance has to come from the provider
   * or component that wraps this factory.
   */
  @Override
  public CurrentLocationPlugin get() {
    return provideInstance(appContextProvider, locationManagerProvider, sensorManagerProvider, analyticsProvider, eventBusProvider);
  }

  public static CurrentLocationPlugin provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<EventBus> eventBusProvider) {
    // The fields are set only after construction, so the constructor itself must not use them.
    CurrentLocationPlugin instance = new CurrentLocationPlugin();
    // Each provider is resolved once per plugin built, in the same order as the plugin's fields.
    CurrentLocationPlugin_MembersInjector.injectAppContext(instance, appContextProvider.get());
    CurrentLocationPlugin_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    CurrentLocationPlugin_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    CurrentLocationPlugin_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CurrentLocationPlugin_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static CurrentLocationPlugin_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SensorManager> sensorManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<EventBus> eventBusProvider) {
    return new CurrentLocationPlugin_Factory(appContextProvider, locationManagerProvider, sensorManagerProvider, analyticsProvider, eventBusProvider);
  }

  /**
   * Returns a plugin whose injected fields are all still null. They must be set before onCreate,
   * which uses sensorManager and appContext.
   */
  public static CurrentLocationPlugin newCurrentLocationPlugin() {
    return new CurrentLocationPlugin();
  }
}
