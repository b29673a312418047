/*
 * Supplies RouteFilterStoreImpl to Dagger from a Context provider. create wraps the provider, and
 * get reads it and passes the context to newInstance, which calls the constructor.
 */
package com.pelritor.routes.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteFilterStoreImpl_Factory implements Factory<RouteFilterStoreImpl> {
  private final Provider<Context> contextProvider;

  private RouteFilterStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteFilterStoreImpl get() {
    // Each call reads the provider again and builds a new store, because nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static RouteFilterStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new RouteFilterStoreImpl_Factory(contextProvider);
  }

  public static RouteFilterStoreImpl newInstance(Context context) {
    return new RouteFilterStoreImpl(context);
  }
}
