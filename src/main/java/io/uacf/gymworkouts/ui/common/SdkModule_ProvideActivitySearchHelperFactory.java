/*
 * Dagger Factory for RecentSearchCacheHelper that delegates to
 * SdkModule.provideActivitySearchHelper through create(), get() and the static helper.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;

public final class SdkModule_ProvideActivitySearchHelperFactory implements Factory<RecentSearchCacheHelper> {
  private final SdkModule module;

  private SdkModule_ProvideActivitySearchHelperFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RecentSearchCacheHelper get() {
    // Does not cache: each call builds a new helper, so sharing one instance for the @Singleton
    // binding depends on whatever wraps this factory.
    return provideActivitySearchHelper(module);
  }

  public static SdkModule_ProvideActivitySearchHelperFactory create(SdkModule module) {
    return new SdkModule_ProvideActivitySearchHelperFactory(module);
  }

  public static RecentSearchCacheHelper provideActivitySearchHelper(SdkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideActivitySearchHelper());
  }
}
