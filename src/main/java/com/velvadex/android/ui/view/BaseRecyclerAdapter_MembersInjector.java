package com.velvadex.android.ui.view;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the adapter's imageCache field from a provider; subclasses' injectors call
 * {@link #injectImageCache} for the field they inherit.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseRecyclerAdapter_MembersInjector<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> implements MembersInjector<BaseRecyclerAdapter<VH>> {
  private final Provider<ImageCache> imageCacheProvider;

  public BaseRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  public static <VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> MembersInjector<BaseRecyclerAdapter<VH>> create(
      Provider<ImageCache> imageCacheProvider) {
    return new BaseRecyclerAdapter_MembersInjector<VH>(imageCacheProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerAdapter<VH> instance) {
    injectImageCache(instance, imageCacheProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.ui.view.BaseRecyclerAdapter.imageCache")
  public static void injectImageCache(Object instance, ImageCache imageCache) {
    ((BaseRecyclerAdapter) instance).imageCache = imageCache;
  }
}
