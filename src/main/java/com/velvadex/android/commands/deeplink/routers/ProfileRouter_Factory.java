/*
 * Builds ProfileRouter objects for Dagger: create stores the UserManager provider, and each get
 * call makes a new router with the no-argument constructor, then sets its userManager field
 * through ProfileRouter_MembersInjector.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  private final Provider<UserManager> userManagerProvider;

  private ProfileRouter_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileRouter get() {
    ProfileRouter instance = newInstance();
    // The field stays unset until this line, and every get fetches a fresh value from the
    // provider.
    ProfileRouter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ProfileRouter_Factory create(Provider<UserManager> userManagerProvider) {
    return new ProfileRouter_Factory(userManagerProvider);
  }

  public static ProfileRouter newInstance() {
    return new ProfileRouter();
  }
}
