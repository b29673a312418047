/*
 * Produces UploadablePhotoUriResolverImpl objects from a Context provider and a DispatcherProvider
 * provider, resolving both only when get() is called. Its shape matches the exporter factory: a
 * private constructor reached through create(), with construction done in newInstance().
 * newInstance() also serves callers that already hold the two dependencies.
 */
package com.pelritor.workout.photos.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadablePhotoUriResolverImpl_Factory implements Factory<UploadablePhotoUriResolverImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private UploadablePhotoUriResolverImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadablePhotoUriResolverImpl get() {
    // Each call pulls new values from both providers, so this factory never hands the same
    // resolver to two get() calls.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static UploadablePhotoUriResolverImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UploadablePhotoUriResolverImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static UploadablePhotoUriResolverImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new UploadablePhotoUriResolverImpl(context, dispatcherProvider);
  }
}
