/*
 * Injects an authentication manager and an OkHttpClient into an existing ShareWorkoutRequest. It
 * delegates to ServerRequest_MembersInjector because both fields belong to the ServerRequest base,
 * and it matches the injection the request factory performs.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.dal.ServerRequest_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ShareWorkoutRetriever_ShareWorkoutRequest_MembersInjector implements MembersInjector<ShareWorkoutRetriever.ShareWorkoutRequest> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ShareWorkoutRetriever_ShareWorkoutRequest_MembersInjector(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.authManagerProvider = authManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ShareWorkoutRetriever.ShareWorkoutRequest> create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareWorkoutRetriever_ShareWorkoutRequest_MembersInjector(authManagerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ShareWorkoutRetriever.ShareWorkoutRequest instance) {
    // Both providers are resolved on every call, so each instance gets whatever the providers
    // return at that moment.
    ServerRequest_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    ServerRequest_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
  }
}
