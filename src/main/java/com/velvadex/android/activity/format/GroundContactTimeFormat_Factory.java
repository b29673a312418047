/*
 * Builds GroundContactTimeFormat objects that are ready to use, for Dagger. create stores one
 * Provider each for the application Context, Resources, UserManager and UserCreationModelManager.
 * get then makes a bare instance with newInstance and sets those four dependencies on it through
 * BaseFormat_MembersInjector before returning it, so the object is complete only after that
 * sequence.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroundContactTimeFormat_Factory implements Factory<GroundContactTimeFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private GroundContactTimeFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  /**
   * The object is constructed first and injected afterwards, because the values are set on the
   * object and not passed to its no-argument constructor. Every call returns a new
   * GroundContactTimeFormat and queries each provider once.
   */
  @Override
  public GroundContactTimeFormat get() {
    GroundContactTimeFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static GroundContactTimeFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new GroundContactTimeFormat_Factory(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * Returns an object whose four injected dependencies are still unset; only get fills them in
   * afterwards.
   */
  public static GroundContactTimeFormat newInstance() {
    return new GroundContactTimeFormat();
  }
}
