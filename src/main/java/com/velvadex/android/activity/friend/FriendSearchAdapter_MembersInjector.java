/*
 * Fills the dependency fields of a FriendSearchAdapter from three providers that are stored once
 * and reused for every injection. Each injectMembers call takes one value from each provider. The
 * image cache and error handler are fields declared on the adapter's base classes, so they are
 * handed to those classes' own injectors. Only the user manager field, declared on
 * FriendSearchAdapter itself, is written here.
 */
package com.velvadex.android.activity.friend;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.ui.widget.BaseEntityListAdapter_MembersInjector;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FriendSearchAdapter_MembersInjector implements MembersInjector<FriendSearchAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<UaExceptionHandler> errorHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private, so the static create factory is the only way to build one; it stores the three
   * providers in the same order as the parameters.
   */
  private FriendSearchAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<UaExceptionHandler> errorHandlerProvider, Provider<UserManager> userManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FriendSearchAdapter> create(
      Provider<ImageCache> imageCacheProvider, Provider<UaExceptionHandler> errorHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new FriendSearchAdapter_MembersInjector(imageCacheProvider, errorHandlerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FriendSearchAdapter instance) {
    // Each field is written by the injector of the class that declares it, so this class never
    // touches base-class fields directly.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    BaseEntityListAdapter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so userManager on FriendSearchAdapter
   * must stay visible to this package.
   */
  public static void injectUserManager(FriendSearchAdapter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
