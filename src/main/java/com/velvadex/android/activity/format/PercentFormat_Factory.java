/*
 * Creates PercentFormat objects for Dagger. create keeps four providers, and get builds a new
 * instance with newInstance, then fetches one value from each provider and gives it to
 * BaseFormat_MembersInjector. No instance is reused, so every get call yields a separate object
 * and reads all four providers once.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PercentFormat_Factory implements Factory<PercentFormat> {
  /**
   * The providers are stored only; none is called before get.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private constructor, so instances come only from create.
   */
  private PercentFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public PercentFormat get() {
    PercentFormat instance = newInstance();
    // Dependencies are set after construction, so the PercentFormat constructor must not depend on
    // them; an exception from any provider propagates and the partly injected object is dropped.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static PercentFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new PercentFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Yields a PercentFormat whose four base dependencies are still unset, leaving injection to the
   * caller.
   */
  public static PercentFormat newInstance() {
    return new PercentFormat();
  }
}
