/*
 * Dagger factory for ProfileEditRouter with a single user manager dependency. Each get call builds
 * a router with its no-argument constructor and then sets the user manager field through
 * ProfileEditRouter_MembersInjector. Unlike the dependency-free factories, create returns a new
 * factory on every call rather than a shared instance.
 */
package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileEditRouter_Factory implements Factory<ProfileEditRouter> {
  private final Provider<UserManager> userManagerProvider;

  private ProfileEditRouter_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileEditRouter get() {
    ProfileEditRouter instance = newInstance();
    ProfileEditRouter_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static ProfileEditRouter_Factory create(Provider<UserManager> userManagerProvider) {
    return new ProfileEditRouter_Factory(userManagerProvider);
  }

  public static ProfileEditRouter newInstance() {
    return new ProfileEditRouter();
  }
}
