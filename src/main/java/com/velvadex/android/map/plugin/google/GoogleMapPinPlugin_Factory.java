/*
 * Hands out GoogleMapPinPlugin objects. The factory itself is one shared instance because it needs
 * no providers, while get, provideInstance and newGoogleMapPinPlugin each build a new plugin.
 */
package com.velvadex.android.map.plugin.google;

import dagger.internal.Factory;

public final class GoogleMapPinPlugin_Factory implements Factory<GoogleMapPinPlugin> {
  private static final GoogleMapPinPlugin_Factory INSTANCE = new GoogleMapPinPlugin_Factory();

  @Override
  public GoogleMapPinPlugin get() {
    return provideInstance();
  }

  public static GoogleMapPinPlugin provideInstance() {
    return new GoogleMapPinPlugin();
  }

  public static GoogleMapPinPlugin_Factory create() {
    return INSTANCE;
  }

  public static GoogleMapPinPlugin newGoogleMapPinPlugin() {
    return new GoogleMapPinPlugin();
  }
}
