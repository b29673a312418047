/*
 * Fills the two injected fields of an already built ShareWorkoutRetriever. injectMembers resolves
 * the helper from its provider at call time but stores the request provider unresolved. The static
 * inject methods are also called by the retriever factory, so a change here affects both ways of
 * building a retriever.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.LegacyApiHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWorkoutRetriever_MembersInjector implements MembersInjector<ShareWorkoutRetriever> {
  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider;

  public ShareWorkoutRetriever_MembersInjector(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }

  public static MembersInjector<ShareWorkoutRetriever> create(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    return new ShareWorkoutRetriever_MembersInjector(legacyApiHelperProvider, shareWorkoutRequestProvider);
  }

  @Override
  public void injectMembers(ShareWorkoutRetriever instance) {
    injectLegacyApiHelper(instance, legacyApiHelperProvider.get());
    injectShareWorkoutRequestProvider(instance, shareWorkoutRequestProvider);
  }

  /**
   * Writes the field directly, so the retriever's field must stay non-private and in this package.
   */
  public static void injectLegacyApiHelper(ShareWorkoutRetriever instance, LegacyApiHelper legacyApiHelper) {
    instance.legacyApiHelper = legacyApiHelper;
  }

  public static void injectShareWorkoutRequestProvider(ShareWorkoutRetriever instance,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    // Stores the provider, not a request, so the retriever decides when each request is obtained.
    instance.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }
}
