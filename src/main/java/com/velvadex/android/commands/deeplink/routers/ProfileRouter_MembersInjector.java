/*
 * Sets the userManager field on a ProfileRouter that already exists: injectMembers pulls a
 * UserManager from the stored provider, and the static injectUserManager does the assignment,
 * which ProfileRouter_Factory also calls right after construction.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileRouter_MembersInjector implements MembersInjector<ProfileRouter> {
  private final Provider<UserManager> userManagerProvider;

  private ProfileRouter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ProfileRouter> create(Provider<UserManager> userManagerProvider) {
    return new ProfileRouter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ProfileRouter instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ProfileRouter instance, UserManager userManager) {
    // Plain field write; no check is made on the value passed in.
    instance.userManager = userManager;
  }
}
