package com.velvadex.android.activity.friend;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds FriendAdapter through its empty constructor, then injects the image cache that
 * BaseRecyclerAdapter declares. Each get() returns a new adapter.
 */
public final class FriendAdapter_Factory implements Factory<FriendAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private FriendAdapter_Factory(Provider<ImageCache> imageCacheProvider) {
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public FriendAdapter get() {
    FriendAdapter instance = newInstance();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static FriendAdapter_Factory create(Provider<ImageCache> imageCacheProvider) {
    return new FriendAdapter_Factory(imageCacheProvider);
  }

  public static FriendAdapter newInstance() {
    return new FriendAdapter();
  }
}
