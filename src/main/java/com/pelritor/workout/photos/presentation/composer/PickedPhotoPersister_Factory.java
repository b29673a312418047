/*
 * A Dagger factory that builds a PickedPhotoPersister from a Context and a FeatureLogger, each
 * pulled from its own provider.
 */
package com.pelritor.workout.photos.presentation.composer;

import android.content.Context;

import com.velvadex.core.logging.FeatureLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickedPhotoPersister_Factory implements Factory<PickedPhotoPersister> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  private PickedPhotoPersister_Factory(Provider<Context> contextProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    this.contextProvider = contextProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public PickedPhotoPersister get() {
    // Builds a new persister on every call. No instance is cached here, so each get reads both
    // providers again.
    return newInstance(contextProvider.get(), featureLoggerProvider.get());
  }

  public static PickedPhotoPersister_Factory create(Provider<Context> contextProvider,
      Provider<FeatureLogger> featureLoggerProvider) {
    return new PickedPhotoPersister_Factory(contextProvider, featureLoggerProvider);
  }

  /**
   * Lets callers that already hold the two values build a persister without going through the
   * providers.
   */
  public static PickedPhotoPersister newInstance(Context context, FeatureLogger featureLogger) {
    return new PickedPhotoPersister(context, featureLogger);
  }
}
