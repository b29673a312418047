/*
 * Produces WeightFormat objects for Dagger by constructing one through newInstance() and then
 * passing it four dependencies from the providers that create() stored. Each get() call builds a
 * new object and queries every provider again, so nothing is cached between calls. The
 * dependencies arrive only after construction, so WeightFormat's no-argument constructor must not
 * use them.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightFormat_Factory implements Factory<WeightFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private; create() is the single entry point, and the providers are stored without validation.
   */
  private WeightFormat_Factory(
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
  public WeightFormat get() {
    WeightFormat instance = newInstance();
    // Construction comes first, then injection. If a provider throws partway through, the partly
    // filled WeightFormat is discarded and nothing is returned.
    BaseFormat_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(
        instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static WeightFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new WeightFormat_Factory(
        applicationContextProvider,
        resProvider,
        userManagerProvider,
        userCreationModelManagerProvider);
  }

  /**
   * Bare construction with no dependencies set; use get() for a fully injected object.
   */
  public static WeightFormat newInstance() {
    return new WeightFormat();
  }
}
