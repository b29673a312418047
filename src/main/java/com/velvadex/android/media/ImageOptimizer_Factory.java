package com.velvadex.android.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageOptimizer_Factory implements Factory<ImageOptimizer> {
  private final Provider<Context> contextProvider;

  private ImageOptimizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageOptimizer get() {
    return newInstance(contextProvider.get());
  }

  public static ImageOptimizer_Factory create(Provider<Context> contextProvider) {
    return new ImageOptimizer_Factory(contextProvider);
  }

  public static ImageOptimizer newInstance(Context context) {
    return new ImageOptimizer(context);
  }
}
