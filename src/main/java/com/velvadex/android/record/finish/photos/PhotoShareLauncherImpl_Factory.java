/*
 * Builds PhotoShareLauncherImpl for Dagger from a Context provider; create captures the provider,
 * and each get resolves the context and constructs a fresh launcher through newInstance.
 */
package com.velvadex.android.record.finish.photos;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoShareLauncherImpl_Factory implements Factory<PhotoShareLauncherImpl> {
  private final Provider<Context> contextProvider;

  private PhotoShareLauncherImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoShareLauncherImpl get() {
    // Which Context arrives, activity or application, is decided by the component's binding, not
    // by this factory.
    return newInstance(contextProvider.get());
  }

  public static PhotoShareLauncherImpl_Factory create(Provider<Context> contextProvider) {
    return new PhotoShareLauncherImpl_Factory(contextProvider);
  }

  public static PhotoShareLauncherImpl newInstance(Context context) {
    return new PhotoShareLauncherImpl(context);
  }
}
