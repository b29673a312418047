/*
 * Supplies fully injected HeartRateFormat objects to Dagger. The factory is built once through
 * create with providers for the application Context, Resources, UserManager and
 * UserCreationModelManager. Each get call constructs a fresh HeartRateFormat and then sets those
 * four dependencies on it through BaseFormat_MembersInjector.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateFormat_Factory implements Factory<HeartRateFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private HeartRateFormat_Factory(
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
   * The order is fixed: the instance is created with newInstance, then each dependency is resolved
   * and set, and only then is it returned. Skipping the setters would hand out an object with
   * unset BaseFormat dependencies.
   */
  @Override
  public HeartRateFormat get() {
    HeartRateFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static HeartRateFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new HeartRateFormat_Factory(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * This bypasses injection entirely; the result lacks the Context, Resources and managers that
   * get would add.
   */
  public static HeartRateFormat newInstance() {
    return new HeartRateFormat();
  }
}
