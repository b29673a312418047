/*
 * Dagger factory that builds ShareAppAvailabilityImpl from a provided Context, either through
 * get() or directly through newInstance.
 */
package com.pelritor.workout.share.data.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareAppAvailabilityImpl_Factory implements Factory<ShareAppAvailabilityImpl> {
  private final Provider<Context> contextProvider;

  private ShareAppAvailabilityImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareAppAvailabilityImpl get() {
    // The context is resolved on each call and a new object is returned every time. This factory
    // caches nothing, so singleton reuse must come from whoever holds it.
    return newInstance(contextProvider.get());
  }

  public static ShareAppAvailabilityImpl_Factory create(Provider<Context> contextProvider) {
    return new ShareAppAvailabilityImpl_Factory(contextProvider);
  }

  public static ShareAppAvailabilityImpl newInstance(Context context) {
    return new ShareAppAvailabilityImpl(context);
  }
}
