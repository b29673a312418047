/*
 * Supplies FeedEmptyStateBrandingImpl built from a Context and an AppConfig. Both are pulled from
 * providers each time get() is called, and the factory keeps no created instance.
 */
package com.velvadex.android.activity.feed.bridge;

import android.content.Context;

import com.velvadex.android.config.AppConfig;

import dagger.internal.Factory;

import unnamed.ao9;

public final class FeedEmptyStateBrandingImpl_Factory implements Factory<FeedEmptyStateBrandingImpl> {
  private final ao9 contextProvider;

  private final ao9 appConfigProvider;

  private FeedEmptyStateBrandingImpl_Factory(ao9 contextProvider,
      ao9 appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public FeedEmptyStateBrandingImpl get() {
    // Context is requested before AppConfig, matching the constructor's parameter order. A wrong
    // type from either provider surfaces as ClassCastException here.
    return newInstance((Context) contextProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static FeedEmptyStateBrandingImpl_Factory create(ao9 contextProvider,
      ao9 appConfigProvider) {
    return new FeedEmptyStateBrandingImpl_Factory(contextProvider, appConfigProvider);
  }

  public static FeedEmptyStateBrandingImpl newInstance(Context context, AppConfig appConfig) {
    return new FeedEmptyStateBrandingImpl(context, appConfig);
  }
}
