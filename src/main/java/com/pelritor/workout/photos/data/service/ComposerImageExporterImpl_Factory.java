/*
 * Constructs ComposerImageExporterImpl from an Android Context and a DispatcherProvider, which are
 * both held as providers until get() runs. Because the constructor is private, create() is the
 * only way to obtain the factory, and newInstance() is the shared construction step that get()
 * uses.
 */
package com.pelritor.workout.photos.data.service;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposerImageExporterImpl_Factory implements Factory<ComposerImageExporterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ComposerImageExporterImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ComposerImageExporterImpl get() {
    // Both providers are queried on every call, Context first by Java's left-to-right argument
    // evaluation, so each get() returns a fresh exporter.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static ComposerImageExporterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ComposerImageExporterImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static ComposerImageExporterImpl newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new ComposerImageExporterImpl(context, dispatcherProvider);
  }
}
