/*
 * Creates a DidomiRegionOverrideStore from a Context provider. get() resolves the Context on every
 * call and builds a new store. newInstance lets callers pass a Context directly.
 */
package com.pelritor.privacy.presentation.didomi;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiRegionOverrideStore_Factory implements Factory<DidomiRegionOverrideStore> {
  private final Provider<Context> contextProvider;

  private DidomiRegionOverrideStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DidomiRegionOverrideStore get() {
    return newInstance(contextProvider.get());
  }

  public static DidomiRegionOverrideStore_Factory create(Provider<Context> contextProvider) {
    return new DidomiRegionOverrideStore_Factory(contextProvider);
  }

  public static DidomiRegionOverrideStore newInstance(Context context) {
    return new DidomiRegionOverrideStore(context);
  }
}
