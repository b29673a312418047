package com.velvadex.android.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the authentication manager of an existing web view auth helper.
 */
public final class Oauth2WebViewHelper_MembersInjector implements MembersInjector<Oauth2WebViewHelper> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private Oauth2WebViewHelper_MembersInjector(Provider<AuthenticationManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<Oauth2WebViewHelper> create(Provider<AuthenticationManager> authManagerProvider) {
    return new Oauth2WebViewHelper_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(Oauth2WebViewHelper instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(Oauth2WebViewHelper instance, AuthenticationManager authManager) {
    instance.authManager = authManager;
  }
}
