/*
 * Sets the SDK and cache-helper fields of ActivitiesSearchController by writing them directly, so
 * those fields must stay non-private and visible to this package. injectMembers takes one value
 * from each stored Provider and passes it to the static setters. The factory calls the same
 * setters after construction, so both paths assign the SDK first and the cache helper second.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ActivitiesSearchController_MembersInjector implements MembersInjector<ActivitiesSearchController> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

  public ActivitiesSearchController_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ActivitiesSearchController> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
    return new ActivitiesSearchController_MembersInjector(fitnessSessionServiceSdkProvider, recentSearchCacheHelperProvider);
  }

  @Override
  public void injectMembers(ActivitiesSearchController instance) {
    // A second call takes new values from the providers and overwrites the fields on an object
    // that was already injected.
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
  }

  public static void injectFitnessSessionServiceSdk(ActivitiesSearchController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // Assigns the argument as given, with no null check.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectRecentSearchCacheHelper(ActivitiesSearchController instance,
      RecentSearchCacheHelper recentSearchCacheHelper) {
    // Stores the helper that the empty-term search path reads its recent ids from.
    instance.recentSearchCacheHelper = recentSearchCacheHelper;
  }
}
