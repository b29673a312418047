package com.velvadex.android.sensor.gps;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the application context of existing location preferences.
 */
public final class LocationPreferences_MembersInjector implements MembersInjector<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private LocationPreferences_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocationPreferences> create(Provider<Context> contextProvider) {
    return new LocationPreferences_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LocationPreferences instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LocationPreferences instance, Context context) {
    instance.context = context;
  }
}
