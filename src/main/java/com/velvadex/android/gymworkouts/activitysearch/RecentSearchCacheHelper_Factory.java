/*
 * Builds RecentSearchCacheHelper instances. get() calls provideInstance, which runs the
 * no-argument constructor and then sets the context field from the provider through
 * RecentSearchCacheHelper_MembersInjector.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchCacheHelper_Factory implements Factory<RecentSearchCacheHelper> {
  private final Provider<BaseApplication> contextProvider;

  public RecentSearchCacheHelper_Factory(Provider<BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchCacheHelper get() {
    return provideInstance(contextProvider);
  }

  public static RecentSearchCacheHelper provideInstance(Provider<BaseApplication> contextProvider) {
    RecentSearchCacheHelper instance = new RecentSearchCacheHelper();
    RecentSearchCacheHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RecentSearchCacheHelper_Factory create(
      Provider<BaseApplication> contextProvider) {
    return new RecentSearchCacheHelper_Factory(contextProvider);
  }

  /**
   * Returns an instance with no context set, so context must be assigned before any preference
   * method runs.
   */
  public static RecentSearchCacheHelper newRecentSearchCacheHelper() {
    return new RecentSearchCacheHelper();
  }
}
