package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.sensor.gps.LocationPreferences;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the permissions manager from its four constructor dependencies; the singleton scope
 * comes from the component, not from this factory.
 */
public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<PermissionPrefs> permissionPrefsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private PermissionsManager_Factory(Provider<Context> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<PermissionPrefs> permissionPrefsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.permissionPrefsProvider = permissionPrefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PermissionsManager get() {
    return newInstance(contextProvider.get(), locationPreferencesProvider.get(), permissionPrefsProvider.get(), dispatcherProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Context> contextProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<PermissionPrefs> permissionPrefsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PermissionsManager_Factory(contextProvider, locationPreferencesProvider, permissionPrefsProvider, dispatcherProvider);
  }

  public static PermissionsManager newInstance(Context context,
      LocationPreferences locationPreferences, PermissionPrefs permissionPrefs,
      DispatcherProvider dispatcherProvider) {
    return new PermissionsManager(context, locationPreferences, permissionPrefs, dispatcherProvider);
  }
}
