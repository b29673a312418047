/*
 * Builds ActivitiesSearchController objects for Dagger in two steps: construct, then set the SDK
 * and the recent-search cache helper through the members injector's static setters. get()
 * delegates to provideInstance, which calls get() on each Provider once per controller built.
 * newActivitiesSearchController returns a controller with both fields unset, and fetching
 * activities would fail on such a controller.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ActivitiesSearchController_Factory implements Factory<ActivitiesSearchController> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

  public ActivitiesSearchController_Factory(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
  }

  @Override
  public ActivitiesSearchController get() {
    // Every call returns a new controller; no instance is shared between calls.
    return provideInstance(fitnessSessionServiceSdkProvider, recentSearchCacheHelperProvider);
  }

  public static ActivitiesSearchController provideInstance(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
    // Construction comes first, so the empty constructor runs before either field exists.
    ActivitiesSearchController instance = new ActivitiesSearchController();
    // The SDK is assigned before the cache helper, the same order injectMembers uses.
    ActivitiesSearchController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    ActivitiesSearchController_MembersInjector.injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ActivitiesSearchController_Factory create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
    return new ActivitiesSearchController_Factory(fitnessSessionServiceSdkProvider, recentSearchCacheHelperProvider);
  }

  /**
   * The returned controller has a null SDK and a null cache helper until something injects it.
   */
  public static ActivitiesSearchController newActivitiesSearchController() {
    return new ActivitiesSearchController();
  }
}
