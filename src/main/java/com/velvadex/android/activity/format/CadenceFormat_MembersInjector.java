/*
 * Injects the five fields of an existing CadenceFormat: the four it inherits from BaseFormat and
 * its own activityTypeManagerHelper. create captures one provider per field. injectMembers assigns
 * the fields directly instead of going through BaseFormat_MembersInjector, which the shared
 * package allows. CadenceFormat_Factory reuses only the static injectActivityTypeManagerHelper,
 * after it has set the base fields itself.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CadenceFormat_MembersInjector implements MembersInjector<CadenceFormat> {
  private final Provider<Context> applicationContextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Private like the other injectors; create is the entry point, and no provider is queried until
   * injectMembers runs.
   */
  private CadenceFormat_MembersInjector(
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

  public static MembersInjector<CadenceFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new CadenceFormat_MembersInjector(
        applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Sets only the subclass field. Callers must set the base fields separately, as
   * CadenceFormat_Factory.get does just before calling this.
   */
  public static void injectActivityTypeManagerHelper(CadenceFormat instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Sets the same five fields, in the same order, as CadenceFormat_Factory.get, so a formatter
   * injected either way ends in the same state. Because the base fields are assigned directly
   * here, a field added to BaseFormat would need adding both here and in
   * BaseFormat_MembersInjector.
   */
  @Override
  public void injectMembers(CadenceFormat instance) {
    instance.applicationContext = applicationContextProvider.get();
    instance.res = resProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userCreationModelManager = userCreationModelManagerProvider.get();
    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
  }
}
