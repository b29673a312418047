/*
 * Creates IntensityProcessor objects: get() forwards to provideInstance, which calls the
 * no-argument constructor and then sets the user manager through
 * IntensityProcessor_MembersInjector, asking the provider for a value once per call.
 */
package com.velvadex.android.studio.device.heart;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntensityProcessor_Factory implements Factory<IntensityProcessor> {
  private final Provider<UserManager> userManagerProvider;

  public IntensityProcessor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IntensityProcessor get() {
    return provideInstance(userManagerProvider);
  }

  public static IntensityProcessor provideInstance(Provider<UserManager> userManagerProvider) {
    IntensityProcessor instance = new IntensityProcessor();
    // Injection runs after construction, so the constructor cannot use the user manager.
    IntensityProcessor_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static IntensityProcessor_Factory create(Provider<UserManager> userManagerProvider) {
    return new IntensityProcessor_Factory(userManagerProvider);
  }

  /**
   * Bare construction; the user manager stays unset until injected separately.
   */
  public static IntensityProcessor newIntensityProcessor() {
    return new IntensityProcessor();
  }
}
