/*
 * Sets the context field of a RecentSearchCacheHelper to the BaseApplication taken from the
 * provider held since construction; injectMembers reads that provider once per call and hands the
 * value to the static injectContext.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentSearchCacheHelper_MembersInjector implements MembersInjector<RecentSearchCacheHelper> {
  private final Provider<BaseApplication> contextProvider;

  public RecentSearchCacheHelper_MembersInjector(Provider<BaseApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RecentSearchCacheHelper> create(Provider<BaseApplication> contextProvider) {
    return new RecentSearchCacheHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RecentSearchCacheHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Injects {@link RecentSearchCacheHelper#context}.
   */
  public static void injectContext(
      RecentSearchCacheHelper instance, BaseApplication context) {
    // Writes the field directly, so the field must stay non-private and reachable from this
    // package.
    instance.context = context;
  }
}
