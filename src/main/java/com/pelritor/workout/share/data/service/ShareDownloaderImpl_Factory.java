/*
 * Dagger factory for ShareDownloaderImpl, which needs three dependencies: the context, the
 * dispatcher source and a feature logger. create() stores a provider for each, and get() resolves
 * all three and passes them to the downloader's constructor in that fixed order.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareDownloaderImpl_Factory implements Factory<ShareDownloaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private ShareDownloaderImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public ShareDownloaderImpl get() {
    // All three providers are resolved on each call, in declaration order, and each call yields a
    // new downloader. No instance is kept by the factory.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), featureLoggerProvider.get());
  }

  /**
   * Because the constructor is private, callers obtain a factory only here. The three providers
   * must be supplied in context, dispatcher, logger order to match the downloader's constructor.
   */
  public static ShareDownloaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new ShareDownloaderImpl_Factory(contextProvider, dispatcherProvider, featureLoggerProvider);
  }

  /**
   * Creates a downloader straight from resolved dependencies, for callers that do not need
   * providers.
   */
  public static ShareDownloaderImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider, FeatureLogger featureLogger) {
    return new ShareDownloaderImpl(context, dispatcherProvider, featureLogger);
  }
}
