/*
 * Builds LocalDateFormat objects from a Context provider. get() and provideInstance draw a Context
 * from the provider and construct a new formatter on every call. create wraps a provider, and
 * newLocalDateFormat takes a Context directly.
 */
package com.velvadex.android.gear;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDateFormat_Factory implements Factory<LocalDateFormat> {
  private final Provider<Context> contextProvider;

  public LocalDateFormat_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDateFormat get() {
    return provideInstance(contextProvider);
  }

  public static LocalDateFormat provideInstance(Provider<Context> contextProvider) {
    return new LocalDateFormat(contextProvider.get());
  }

  public static LocalDateFormat_Factory create(Provider<Context> contextProvider) {
    return new LocalDateFormat_Factory(contextProvider);
  }
  
  public static LocalDateFormat newLocalDateFormat(Context context) {
    return new LocalDateFormat(context);
  }
}
