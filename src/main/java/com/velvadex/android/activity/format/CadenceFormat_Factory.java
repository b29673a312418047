/*
 * Builds fully injected CadenceFormat objects. get constructs one with the no-argument
 * constructor, then sets the four inherited BaseFormat fields through BaseFormat_MembersInjector's
 * static helpers. It then sets the subclass's activityTypeManagerHelper through
 * CadenceFormat_MembersInjector's helper. newInstance alone returns an object with none of these
 * fields set, which is not ready for format or label calls.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CadenceFormat_Factory implements Factory<CadenceFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Providers are listed with the inherited fields first and the subclass's own helper last, the
   * same order that get injects them in.
   */
  private CadenceFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  public static CadenceFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new CadenceFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider);
  }

  public static CadenceFormat newInstance() {
    return new CadenceFormat();
  }

  /**
   * Injection happens after construction, so CadenceFormat's constructor cannot rely on any of
   * these fields. Every formatting path reads res, for example when a zero cadence is replaced by
   * the dash string, so an instance taken from newInstance without these steps would fail there.
   */
  @Override
  public CadenceFormat get() {
    CadenceFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // Without this step, the isBike check that every run-or-bike branch in CadenceFormat makes
    // would be called on a null helper and throw NullPointerException.
    CadenceFormat_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }
}
