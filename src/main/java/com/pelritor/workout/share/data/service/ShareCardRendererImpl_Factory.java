/*
 * Dagger factory for ShareCardRendererImpl. It holds providers for the application context and the
 * dispatcher source and passes their values to the renderer's constructor in that order.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareCardRendererImpl_Factory implements Factory<ShareCardRendererImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ShareCardRendererImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareCardRendererImpl get() {
    // Both providers are queried on every call, and every call returns a new renderer because
    // nothing is cached here.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The provider
   * arguments must match the renderer constructor's order, context first.
   */
  public static ShareCardRendererImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShareCardRendererImpl_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Static entry that builds a renderer from dependencies already in hand, skipping the providers.
   */
  public static ShareCardRendererImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ShareCardRendererImpl(context, dispatcherProvider);
  }
}
