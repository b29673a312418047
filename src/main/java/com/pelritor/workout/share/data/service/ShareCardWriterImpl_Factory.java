/*
 * Dagger factory for ShareCardWriterImpl. It stores providers for the context and the dispatcher
 * source, then resolves them and hands the values to the writer's constructor whenever an instance
 * is requested.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareCardWriterImpl_Factory implements Factory<ShareCardWriterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ShareCardWriterImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareCardWriterImpl get() {
    // Each call resolves both providers again and constructs a separate writer, so any sharing of
    // one writer depends on outside scoping.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is the public way in, since the constructor is private. The argument order, context then
   * dispatcher source, mirrors the writer's constructor.
   */
  public static ShareCardWriterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShareCardWriterImpl_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Builds a writer directly from already resolved dependencies, with no provider lookups.
   */
  public static ShareCardWriterImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ShareCardWriterImpl(context, dispatcherProvider);
  }
}
