/*
 * Sets the application Context, Resources, UserManager and UserCreationModelManager on an existing
 * HeightFormat. Dagger obtains the injector through create with one Provider per dependency.
 * injectMembers resolves each provider and delegates the assignment to BaseFormat_MembersInjector,
 * the same setters the HeightFormat factory uses.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HeightFormat_MembersInjector implements MembersInjector<HeightFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor is private, so create is the only way to build an injector. The providers are
   * kept unresolved here.
   */
  private HeightFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<HeightFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new HeightFormat_MembersInjector(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * Nothing is constructed here. Each provider is resolved once per call, so repeated injections
   * may or may not share objects, depending on provider binding.
   */
  @Override
  public void injectMembers(HeightFormat instance) {
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
  }
}
