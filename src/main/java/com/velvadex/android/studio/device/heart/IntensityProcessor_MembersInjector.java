/*
 * Assigns the user manager to an existing IntensityProcessor, either through injectMembers, which
 * resolves the stored provider on each call, or through the static injectUserManager, which the
 * factory also uses.
 */
package com.velvadex.android.studio.device.heart;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntensityProcessor_MembersInjector implements MembersInjector<IntensityProcessor> {
  private final Provider<UserManager> userManagerProvider;

  public IntensityProcessor_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<IntensityProcessor> create(Provider<UserManager> userManagerProvider) {
    return new IntensityProcessor_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(IntensityProcessor instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly; calling it again replaces the previous value.
   */
  public static void injectUserManager(IntensityProcessor instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
