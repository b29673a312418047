package com.velvadex.android.map.plugin.google;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoogleMapRoutePlugin_MembersInjector implements MembersInjector<GoogleMapRoutePlugin> {
  private final Provider<Context> contextProvider;

  private GoogleMapRoutePlugin_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GoogleMapRoutePlugin> create(Provider<Context> contextProvider) {
    return new GoogleMapRoutePlugin_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GoogleMapRoutePlugin instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin.context")
  public static void injectContext(GoogleMapRoutePlugin instance, Context context) {
    instance.context = context;
  }
}
