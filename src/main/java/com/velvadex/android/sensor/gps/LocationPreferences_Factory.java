package com.velvadex.android.sensor.gps;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the location preferences and injects the application context into them.
 */
public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private LocationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationPreferences get() {
    LocationPreferences instance = newInstance();
    LocationPreferences_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LocationPreferences_Factory create(Provider<Context> contextProvider) {
    return new LocationPreferences_Factory(contextProvider);
  }

  public static LocationPreferences newInstance() {
    return new LocationPreferences();
  }
}
