/*
 * Dagger factory for ShareArtworkLoaderImpl. create() captures providers for the context and the
 * dispatcher source, and each get() resolves both and passes them to the constructor in that
 * order.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareArtworkLoaderImpl_Factory implements Factory<ShareArtworkLoaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ShareArtworkLoaderImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareArtworkLoaderImpl get() {
    // Providers are read here rather than at create time, so each call may see freshly provided
    // values, and each call builds a new loader.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static ShareArtworkLoaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShareArtworkLoaderImpl_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a loader without going through
   * providers.
   */
  public static ShareArtworkLoaderImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ShareArtworkLoaderImpl(context, dispatcherProvider);
  }
}
