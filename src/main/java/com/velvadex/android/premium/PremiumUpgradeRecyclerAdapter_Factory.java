/*
 * Builds PremiumUpgradeRecyclerAdapter instances for Dagger. get() creates a new adapter through
 * newInstance, then fills in its image cache and context from the two stored providers. The image
 * cache is set through the base adapter's injector before the context is set through the adapter's
 * own injector. PremiumUpgradeRecyclerAdapter_MembersInjector uses the same order. Every get()
 * call returns a separate adapter.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumUpgradeRecyclerAdapter_Factory implements Factory<PremiumUpgradeRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private PremiumUpgradeRecyclerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumUpgradeRecyclerAdapter get() {
    // The adapter exists without an image cache or context until the next two lines run.
    PremiumUpgradeRecyclerAdapter instance = newInstance();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    PremiumUpgradeRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PremiumUpgradeRecyclerAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider) {
    return new PremiumUpgradeRecyclerAdapter_Factory(imageCacheProvider, contextProvider);
  }

  /**
   * A bare constructor call with no fields set. A caller using it directly must inject the image
   * cache and context itself.
   */
  public static PremiumUpgradeRecyclerAdapter newInstance() {
    return new PremiumUpgradeRecyclerAdapter();
  }
}
