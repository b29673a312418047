package com.velvadex.android.map;

import android.content.Context;

import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.scope.ForFragment")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;

  private final Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider;

  private MapController_MembersInjector(Provider<Context> contextProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider) {
    this.contextProvider = contextProvider;
    this.googleMapRoutePluginProvider = googleMapRoutePluginProvider;
    this.googleMapCameraPluginProvider = googleMapCameraPluginProvider;
  }

  public static MembersInjector<MapController> create(Provider<Context> contextProvider,
      Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider,
      Provider<GoogleMapCameraPlugin> googleMapCameraPluginProvider) {
    return new MapController_MembersInjector(contextProvider, googleMapRoutePluginProvider, googleMapCameraPluginProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    injectContext(instance, contextProvider.get());
    injectGoogleMapRoutePlugin(instance, googleMapRoutePluginProvider.get());
    injectGoogleMapCameraPlugin(instance, googleMapCameraPluginProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.context")
  @ForFragment
  public static void injectContext(MapController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapRoutePlugin")
  public static void injectGoogleMapRoutePlugin(MapController instance,
      GoogleMapRoutePlugin googleMapRoutePlugin) {
    instance.googleMapRoutePlugin = googleMapRoutePlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapCameraPlugin")
  public static void injectGoogleMapCameraPlugin(MapController instance,
      GoogleMapCameraPlugin googleMapCameraPlugin) {
    instance.googleMapCameraPlugin = googleMapCameraPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapPinPlugin")
  public static void injectGoogleMapPinPlugin(MapController instance,
      com.velvadex.android.map.plugin.google.GoogleMapPinPlugin googleMapPinPlugin) {
    instance.googleMapPinPlugin = googleMapPinPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.googleMapPoiPlugin")
  public static void injectGoogleMapPoiPlugin(MapController instance,
      com.velvadex.android.map.plugin.google.GoogleMapPoiPlugin googleMapPoiPlugin) {
    instance.googleMapPoiPlugin = googleMapPoiPlugin;
  }

  @InjectedFieldSignature("com.velvadex.android.map.MapController.eventBus")
  public static void injectEventBus(MapController instance,
      com.velvadex.android.event.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
