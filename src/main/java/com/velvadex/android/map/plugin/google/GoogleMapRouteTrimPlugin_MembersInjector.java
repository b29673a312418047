package com.velvadex.android.map.plugin.google;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GoogleMapRouteTrimPlugin_MembersInjector implements MembersInjector<GoogleMapRouteTrimPlugin> {
  private final Provider<Context> contextProvider;

  private GoogleMapRouteTrimPlugin_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GoogleMapRouteTrimPlugin> create(Provider<Context> contextProvider) {
    return new GoogleMapRouteTrimPlugin_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GoogleMapRouteTrimPlugin instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin.context")
  public static void injectContext(GoogleMapRouteTrimPlugin instance, Context context) {
    instance.context = context;
  }
}
