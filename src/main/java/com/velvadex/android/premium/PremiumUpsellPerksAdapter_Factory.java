/*
 * Builds a new PremiumUpsellPerksAdapter on every get call: it constructs the adapter with no
 * arguments, then sets its image cache (a base recycler adapter member) and its context by field
 * injection.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumUpsellPerksAdapter_Factory implements Factory<PremiumUpsellPerksAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private PremiumUpsellPerksAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumUpsellPerksAdapter get() {
    // The constructor takes nothing, so both members are set after construction, and the adapter
    // has neither until these two lines run.
    PremiumUpsellPerksAdapter instance = newInstance();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    PremiumUpsellPerksAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PremiumUpsellPerksAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider) {
    return new PremiumUpsellPerksAdapter_Factory(imageCacheProvider, contextProvider);
  }

  public static PremiumUpsellPerksAdapter newInstance() {
    return new PremiumUpsellPerksAdapter();
  }
}
