/*
 * Implements Dagger's MembersInjector for StrideLengthFormat, setting five fields on an existing
 * instance. injectMembers assigns the four BaseFormat fields through BaseFormat_MembersInjector,
 * then StrideLengthFormat's own userManager directly from strideUserManagerProvider. The static
 * injectUserManager lets StrideLengthFormat_Factory set that same field without an injector
 * instance.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StrideLengthFormat_MembersInjector implements MembersInjector<StrideLengthFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Supplies only the subclass's userManager field; userManagerProvider above goes to the
   * base-class setter instead.
   */
  private final Provider<UserManager> strideUserManagerProvider;

  private StrideLengthFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> strideUserManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.strideUserManagerProvider = strideUserManagerProvider;
  }

  @Override
  public void injectMembers(StrideLengthFormat instance) {
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    // Assigned last and directly, which relies on userManager being package-private in this same
    // package.
    instance.userManager = strideUserManagerProvider.get();
  }

  public static MembersInjector<StrideLengthFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> strideUserManagerProvider) {
    return new StrideLengthFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, strideUserManagerProvider);
  }

  /**
   * Overwrites the field unconditionally; a null argument leaves it null.
   */
  public static void injectUserManager(
      StrideLengthFormat instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
