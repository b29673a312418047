/*
 * Dagger factory for ShareImageExporterImpl. It captures providers for the context and the
 * dispatcher source, and each get() resolves them and constructs an exporter with those values in
 * that order.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareImageExporterImpl_Factory implements Factory<ShareImageExporterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ShareImageExporterImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareImageExporterImpl get() {
    // Providers are consulted on every call rather than once at creation, and a fresh exporter is
    // returned each time.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  /**
   * The private constructor makes this the sole way to build the factory. The provider order must
   * stay aligned with the exporter constructor's parameter order.
   */
  public static ShareImageExporterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ShareImageExporterImpl_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Allows constructing an exporter from dependencies already resolved, without the provider
   * indirection.
   */
  public static ShareImageExporterImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ShareImageExporterImpl(context, dispatcherProvider);
  }
}
