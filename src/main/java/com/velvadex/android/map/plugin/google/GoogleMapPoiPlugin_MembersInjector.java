/*
 * Sets the context, POI helper and user manager on a GoogleMapPoiPlugin that has already been
 * constructed. injectMembers queries each provider once per call, in that order, and assigns the
 * values through the static setters, which the factory also calls directly. The setters write the
 * plugin's fields from this package and overwrite any earlier value.
 */
package com.velvadex.android.map.plugin.google;

import android.content.Context;

import com.velvadex.android.common.poi.PoiHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapPoiPlugin_MembersInjector implements MembersInjector<GoogleMapPoiPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<PoiHelper> poiHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public GoogleMapPoiPlugin_MembersInjector(
      Provider<Context> contextProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.poiHelperProvider = poiHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to the constructor and returns a new injector on each call; no provider is queried
   * until injectMembers runs.
   */
  public static MembersInjector<GoogleMapPoiPlugin> create(
      Provider<Context> contextProvider,
      Provider<PoiHelper> poiHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new GoogleMapPoiPlugin_MembersInjector(contextProvider, poiHelperProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(GoogleMapPoiPlugin instance) {
    injectContext(instance, contextProvider.get());
    injectPoiHelper(instance, poiHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectContext(GoogleMapPoiPlugin instance, Context context) {
    instance.context = context;
  }

  public static void injectPoiHelper(GoogleMapPoiPlugin instance, PoiHelper poiHelper) {
    instance.poiHelper = poiHelper;
  }

  public static void injectUserManager(GoogleMapPoiPlugin instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
