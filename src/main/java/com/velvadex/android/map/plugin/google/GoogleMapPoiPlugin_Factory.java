/*
 * Builds GoogleMapPoiPlugin objects with the no-argument constructor, then sets context, POI
 * helper and user manager through the plugin's members injector. Every get call creates a new
 * plugin and reads each provider again. Plugins therefore share dependencies only when the
 * providers return shared objects. Because the fields are set after construction, the plugin's
 * constructor cannot use them.
 */
package com.velvadex.android.map.plugin.google;

import android.content.Context;

import com.velvadex.android.common.poi.PoiHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapPoiPlugin_Factory implements Factory<GoogleMapPoiPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<PoiHelper> poiHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public GoogleMapPoiPlugin_Factory(
      Provider<Context> contextProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.poiHelperProvider = poiHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GoogleMapPoiPlugin get() {
    return provideInstance(contextProvider, poiHelperProvider, userManagerProvider);
  }

  public static GoogleMapPoiPlugin provideInstance(
      Provider<Context> contextProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<UserManager> userManagerProvider) {
    GoogleMapPoiPlugin instance = new GoogleMapPoiPlugin();
    GoogleMapPoiPlugin_MembersInjector.injectContext(instance, contextProvider.get());
    GoogleMapPoiPlugin_MembersInjector.injectPoiHelper(instance, poiHelperProvider.get());
    GoogleMapPoiPlugin_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static GoogleMapPoiPlugin_Factory create(
      Provider<Context> contextProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new GoogleMapPoiPlugin_Factory(contextProvider, poiHelperProvider, userManagerProvider);
  }

  /**
   * Returns a plugin with none of its dependencies set. The caller must inject context, POI helper
   * and user manager before the plugin adds markers or renders info windows.
   */
  public static GoogleMapPoiPlugin newGoogleMapPoiPlugin() {
    return new GoogleMapPoiPlugin();
  }
}
