/*
 * Fills the four BaseFormat fields of an existing CaloriesFormat, so that an object not built by
 * CaloriesFormat_Factory can still be made usable. create captures the providers, and
 * injectMembers assigns straight to the package-visible fields. It sets the same fields as
 * CaloriesFormat_Factory.get.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CaloriesFormat_MembersInjector implements MembersInjector<CaloriesFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor is private and only stores the providers; nothing is resolved until injection.
   */
  private CaloriesFormat_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<CaloriesFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new CaloriesFormat_MembersInjector(
        applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * One value is drawn from each provider per call and assigned directly. If injection happens
   * twice, the second values overwrite the first.
   */
  @Override
  public void injectMembers(CaloriesFormat instance) {
    instance.applicationContext = applicationContextProvider.get();
    instance.res = resProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userCreationModelManager = userCreationModelManagerProvider.get();
  }
}
