/*
 * Dagger factory that builds UnitSystemProviderImpl from a UserManager provider; create wraps the
 * provider, and get resolves it and constructs through newInstance.
 */
package com.pelritor.routes.presentation.util;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnitSystemProviderImpl_Factory implements Factory<UnitSystemProviderImpl> {
  private final Provider<UserManager> userManagerProvider;

  private UnitSystemProviderImpl_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UnitSystemProviderImpl get() {
    // Each get asks the provider again and returns a new instance; whether @Singleton reuse
    // applies is up to the component.
    return newInstance(userManagerProvider.get());
  }

  public static UnitSystemProviderImpl_Factory create(Provider<UserManager> userManagerProvider) {
    return new UnitSystemProviderImpl_Factory(userManagerProvider);
  }

  public static UnitSystemProviderImpl newInstance(UserManager userManager) {
    return new UnitSystemProviderImpl(userManager);
  }
}
