/*
 * Builds InboxEnvironmentImpl objects from a UacfSdkConfig and an AuthManager. create stores both
 * providers. get resolves them in that order, casts each one and passes them to newInstance, which
 * calls the constructor.
 */
package com.velvadex.android.activity.notifications.bridge;

import com.velvadex.android.config.UacfSdkConfig;

import unnamed.AuthManager;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class InboxEnvironmentImpl_Factory implements DependencyFactory {
  private final DependencyProvider uacfSdkConfigProvider;

  private final DependencyProvider authProvider;

  private InboxEnvironmentImpl_Factory(DependencyProvider uacfSdkConfigProvider,
      DependencyProvider authProvider) {
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.authProvider = authProvider;
  }

  @Override
  public InboxEnvironmentImpl get() {
    // The config provider is called before the auth provider. A wrong object type from either one
    // throws ClassCastException, and no environment is built.
    return newInstance((UacfSdkConfig) uacfSdkConfigProvider.get(), (AuthManager) authProvider.get());
  }

  public static InboxEnvironmentImpl_Factory create(
      DependencyProvider uacfSdkConfigProvider, DependencyProvider authProvider) {
    return new InboxEnvironmentImpl_Factory(uacfSdkConfigProvider, authProvider);
  }

  public static InboxEnvironmentImpl newInstance(UacfSdkConfig uacfSdkConfig,
      AuthManager auth) {
    return new InboxEnvironmentImpl(uacfSdkConfig, auth);
  }
}
