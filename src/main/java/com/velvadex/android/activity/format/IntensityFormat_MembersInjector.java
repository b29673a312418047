/*
 * Injects the application Context, Resources, UserManager and UserCreationModelManager into an
 * IntensityFormat that already exists. create keeps one Provider per dependency. injectMembers
 * resolves them and passes each value to the matching BaseFormat_MembersInjector method.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IntensityFormat_MembersInjector implements MembersInjector<IntensityFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor is private, and create is the entry point. It stores the providers without
   * resolving them.
   */
  private IntensityFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<IntensityFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new IntensityFormat_MembersInjector(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * Each provider is asked again on every call. Sharing of the injected objects between instances
   * depends on how the providers are bound, not on this injector.
   */
  @Override
  public void injectMembers(IntensityFormat instance) {
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
  }
}
