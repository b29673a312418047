/*
 * Injects the image cache and context into an adapter that has already been constructed. It uses
 * the same two steps as the factory: first the base adapter's image cache, then the adapter's own
 * context field.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PremiumUpgradeRecyclerAdapter_MembersInjector implements MembersInjector<PremiumUpgradeRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create.
   */
  private PremiumUpgradeRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PremiumUpgradeRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider) {
    return new PremiumUpgradeRecyclerAdapter_MembersInjector(imageCacheProvider, contextProvider);
  }

  @Override
  public void injectMembers(PremiumUpgradeRecyclerAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the adapter's context field directly. The factory also calls this method, so both
   * creation paths set the context the same way.
   */
  public static void injectContext(PremiumUpgradeRecyclerAdapter instance, Context context) {
    instance.context = context;
  }
}
