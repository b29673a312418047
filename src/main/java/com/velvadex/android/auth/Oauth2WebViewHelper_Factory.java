package com.velvadex.android.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the web view auth helper and injects the authentication manager into it.
 */
public final class Oauth2WebViewHelper_Factory implements Factory<Oauth2WebViewHelper> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private Oauth2WebViewHelper_Factory(Provider<AuthenticationManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Oauth2WebViewHelper get() {
    Oauth2WebViewHelper instance = newInstance();
    Oauth2WebViewHelper_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    return instance;
  }

  public static Oauth2WebViewHelper_Factory create(Provider<AuthenticationManager> authManagerProvider) {
    return new Oauth2WebViewHelper_Factory(authManagerProvider);
  }

  public static Oauth2WebViewHelper newInstance() {
    return new Oauth2WebViewHelper();
  }
}
