package com.velvadex.android.map.plugin.google;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoogleMapLiveTrackingPlugin_MembersInjector implements MembersInjector<GoogleMapLiveTrackingPlugin> {
  private final Provider<Resources> resourcesProvider;

  private GoogleMapLiveTrackingPlugin_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<GoogleMapLiveTrackingPlugin> create(
      Provider<Resources> resourcesProvider) {
    return new GoogleMapLiveTrackingPlugin_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(GoogleMapLiveTrackingPlugin instance) {
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin.resources")
  public static void injectResources(GoogleMapLiveTrackingPlugin instance, Resources resources) {
    instance.resources = resources;
  }
}
