/*
 * Supplies FeedStorySourceImpl objects, which need a FeedRepository, UserManager,
 * AppFlavorProvider, CoroutineDispatcher and FeedStoryMapper. create stores one provider for each,
 * and get resolves all five and passes them to newInstance, which forwards them in the same order
 * to the constructor. newInstance can also be called directly with dependencies already in hand,
 * without going through providers.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.FeedRepository;
import com.velvadex.android.config.AppFlavorProvider;
import com.velvadex.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedStorySourceImpl_Factory implements Factory<FeedStorySourceImpl> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppFlavorProvider> appFlavorProvider;

  /**
   * Which CoroutineDispatcher FeedStorySourceImpl receives depends entirely on the binding behind
   * this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FeedStoryMapper> mapperProvider;

  private FeedStorySourceImpl_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<AppFlavorProvider> appFlavorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeedStoryMapper> mapperProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appFlavorProvider = appFlavorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeedStorySourceImpl get() {
    // Each provider is resolved once per call, in constructor parameter order, and a new
    // FeedStorySourceImpl results every time.
    return newInstance(feedRepositoryProvider.get(), userManagerProvider.get(), appFlavorProvider.get(), dispatcherProvider.get(), mapperProvider.get());
  }

  public static FeedStorySourceImpl_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<AppFlavorProvider> appFlavorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeedStoryMapper> mapperProvider) {
    return new FeedStorySourceImpl_Factory(feedRepositoryProvider, userManagerProvider, appFlavorProvider, dispatcherProvider, mapperProvider);
  }

  /**
   * Parameters follow the same order as create's providers and the constructor's. Because all five
   * types differ, a misordered call fails to compile instead of swapping values.
   */
  public static FeedStorySourceImpl newInstance(FeedRepository feedRepository,
      UserManager userManager, AppFlavorProvider appFlavorProvider,
      CoroutineDispatcher dispatcher, FeedStoryMapper mapper) {
    return new FeedStorySourceImpl(feedRepository, userManager, appFlavorProvider, dispatcher, mapper);
  }
}
