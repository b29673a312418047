/*
 * Builds ShareWorkoutRequest instances for injection. Each get creates a new request and passes an
 * AuthenticationManager and an OkHttpClient, both resolved at that moment, to
 * ServerRequest_MembersInjector. That injector sets the fields the request inherits from
 * ServerRequest, because the request class itself declares no injected fields.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.dal.ServerRequest_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ShareWorkoutRetriever_ShareWorkoutRequest_Factory implements Factory<ShareWorkoutRetriever.ShareWorkoutRequest> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ShareWorkoutRetriever_ShareWorkoutRequest_Factory(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.authManagerProvider = authManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShareWorkoutRetriever.ShareWorkoutRequest get() {
    return provideInstance(authManagerProvider, okHttpClientProvider);
  }

  public static ShareWorkoutRetriever.ShareWorkoutRequest provideInstance(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The constructor only calls super, so the authentication manager and HTTP client are unset
    // until the two inject calls below run.
    ShareWorkoutRetriever.ShareWorkoutRequest instance = new ShareWorkoutRetriever.ShareWorkoutRequest();
    ServerRequest_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    ServerRequest_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    return instance;
  }

  public static ShareWorkoutRetriever_ShareWorkoutRequest_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareWorkoutRetriever_ShareWorkoutRequest_Factory(authManagerProvider, okHttpClientProvider);
  }

  /**
   * Returns a request with no authentication manager or HTTP client set.
   */
  public static ShareWorkoutRetriever.ShareWorkoutRequest newShareWorkoutRequest() {
    return new ShareWorkoutRetriever.ShareWorkoutRequest();
  }
}
