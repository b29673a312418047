package com.velvadex.android.activity.friend;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.ui.widget.BaseEntityListAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds FriendSearchAdapter through its empty constructor, then injects the image cache that
 * BaseRecyclerAdapter declares, the error handler that BaseEntityListAdapter declares and its own
 * user manager. Each get() returns a new adapter.
 */
public final class FriendSearchAdapter_Factory implements Factory<FriendSearchAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UaExceptionHandler> errorHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private FriendSearchAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<UaExceptionHandler> errorHandlerProvider, Provider<UserManager> userManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendSearchAdapter get() {
    FriendSearchAdapter instance = newInstance();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    BaseEntityListAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FriendSearchAdapter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static FriendSearchAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<UaExceptionHandler> errorHandlerProvider, Provider<UserManager> userManagerProvider) {
    return new FriendSearchAdapter_Factory(imageCacheProvider, errorHandlerProvider, userManagerProvider);
  }

  public static FriendSearchAdapter newInstance() {
    return new FriendSearchAdapter();
  }
}
