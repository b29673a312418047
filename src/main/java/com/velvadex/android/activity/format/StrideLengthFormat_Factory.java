/*
 * Implements Dagger's Factory for StrideLengthFormat, building an instance on each get() and
 * injecting it in two stages: the four BaseFormat fields through BaseFormat_MembersInjector, then
 * StrideLengthFormat's own userManager field through StrideLengthFormat_MembersInjector. Two
 * UserManager providers are kept, one for each injection site, and create() receives them in that
 * order.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StrideLengthFormat_Factory implements Factory<StrideLengthFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Feeds the userManager field declared in StrideLengthFormat itself, separate from the
   * base-class user manager supplied by userManagerProvider; both share a type, so swapping the
   * two arguments in create() would still compile.
   */
  private final Provider<UserManager> strideUserManagerProvider;

  private StrideLengthFormat_Factory(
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
  public StrideLengthFormat get() {
    StrideLengthFormat instance = new StrideLengthFormat();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    // Runs after the base-class injection, so the subclass's own field is set last.
    StrideLengthFormat_MembersInjector.injectUserManager(
        instance, strideUserManagerProvider.get());
    return instance;
  }

  public static StrideLengthFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> strideUserManagerProvider) {
    return new StrideLengthFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, strideUserManagerProvider);
  }

  /**
   * Returns an uninjected instance whose base and subclass fields stay unset until injection.
   */
  public static StrideLengthFormat newInstance() {
    return new StrideLengthFormat();
  }
}
