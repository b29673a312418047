/*
 * Creates HeightFormat objects with their BaseFormat dependencies already set. create records
 * providers for the application Context, Resources, UserManager and UserCreationModelManager. get
 * builds an instance through newInstance, then resolves each provider and injects the result
 * through BaseFormat_MembersInjector before returning.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeightFormat_Factory implements Factory<HeightFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * The constructor is private; create is the entry point. It only keeps the providers, resolving
   * none of them.
   */
  private HeightFormat_Factory(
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
   * Every call produces a separate HeightFormat. Injection happens after construction, since the
   * no-argument constructor takes no dependencies.
   */
  @Override
  public HeightFormat get() {
    HeightFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static HeightFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new HeightFormat_Factory(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * Returns an object with its four injected dependencies unset; only get completes it, using the
   * stored providers.
   */
  public static HeightFormat newInstance() {
    return new HeightFormat();
  }
}
