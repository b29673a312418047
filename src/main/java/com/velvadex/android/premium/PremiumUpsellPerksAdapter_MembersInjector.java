/*
 * Sets the two injected members of an existing PremiumUpsellPerksAdapter: the image cache through
 * the base recycler adapter's injector, then the context directly.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PremiumUpsellPerksAdapter_MembersInjector implements MembersInjector<PremiumUpsellPerksAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private PremiumUpsellPerksAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PremiumUpsellPerksAdapter> create(
      Provider<ImageCache> imageCacheProvider, Provider<Context> contextProvider) {
    return new PremiumUpsellPerksAdapter_MembersInjector(imageCacheProvider, contextProvider);
  }

  @Override
  public void injectMembers(PremiumUpsellPerksAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Also called by PremiumUpsellPerksAdapter_Factory after it constructs an adapter, so the
   * context is written by this one method on both paths.
   */
  public static void injectContext(PremiumUpsellPerksAdapter instance, Context context) {
    instance.context = context;
  }
}
