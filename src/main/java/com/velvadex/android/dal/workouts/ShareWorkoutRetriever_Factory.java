/*
 * Builds ShareWorkoutRetriever instances for dependency injection. get resolves a LegacyApiHelper
 * at once but passes the ShareWorkoutRequest provider itself, so a request object is made only
 * when the retriever asks for one. Field setting goes through the members injector's static
 * methods, so both injection paths fill the same two fields in the same way.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.LegacyApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWorkoutRetriever_Factory implements Factory<ShareWorkoutRetriever> {
  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider;

  public ShareWorkoutRetriever_Factory(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }

  @Override
  public ShareWorkoutRetriever get() {
    return provideInstance(legacyApiHelperProvider, shareWorkoutRequestProvider);
  }

  public static ShareWorkoutRetriever provideInstance(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    // Construct first, then fill fields; both fields of the retriever stay null until the two
    // inject calls below have run.
    ShareWorkoutRetriever instance = new ShareWorkoutRetriever();
    ShareWorkoutRetriever_MembersInjector.injectLegacyApiHelper(
        instance, legacyApiHelperProvider.get());
    ShareWorkoutRetriever_MembersInjector.injectShareWorkoutRequestProvider(
        instance, shareWorkoutRequestProvider);
    return instance;
  }

  public static ShareWorkoutRetriever_Factory create(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    return new ShareWorkoutRetriever_Factory(legacyApiHelperProvider, shareWorkoutRequestProvider);
  }

  /**
   * Returns a bare retriever with neither field set; it must be injected before it can post.
   */
  public static ShareWorkoutRetriever newShareWorkoutRetriever() {
    return new ShareWorkoutRetriever();
  }
}
