/*
 * Sets the user manager field on an existing ProfileEditRouter. injectMembers asks the provider
 * for one value per call, while the static injectUserManager writes the field directly and is also
 * called by ProfileEditRouter_Factory. The direct write requires the field to be visible from this
 * package.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileEditRouter_MembersInjector implements MembersInjector<ProfileEditRouter> {
  private final Provider<UserManager> userManagerProvider;

  private ProfileEditRouter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(ProfileEditRouter instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<ProfileEditRouter> create(
      Provider<UserManager> userManagerProvider) {
    return new ProfileEditRouter_MembersInjector(userManagerProvider);
  }

  public static void injectUserManager(ProfileEditRouter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
