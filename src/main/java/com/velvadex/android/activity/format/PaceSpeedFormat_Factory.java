/*
 * Builds PaceSpeedFormat objects for Dagger from six providers: the four shared with the other
 * BaseFormat subclasses, plus an ActivityTypeManagerHelper and a RecordSettingsStorage. Each get
 * call constructs a new object through newInstance and injects the four base dependencies through
 * BaseFormat_MembersInjector. It then sets the two extra fields through static helpers on
 * PaceSpeedFormat_MembersInjector. Nothing is cached, so every get call reads all six providers
 * once.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaceSpeedFormat_Factory implements Factory<PaceSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * These two providers feed only the subclass fields, which PaceSpeedFormat_MembersInjector
   * assigns directly.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private PaceSpeedFormat_Factory(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
  }

  @Override
  public PaceSpeedFormat get() {
    PaceSpeedFormat instance = newInstance();
    // Base dependencies go in first and the subclass ones after, the same order injectMembers
    // uses, so both paths leave the object in the same state.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // This reuses the injector's static helpers instead of an injector instance, so no second set
    // of providers is needed.
    PaceSpeedFormat_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    PaceSpeedFormat_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    return instance;
  }

  public static PaceSpeedFormat_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new PaceSpeedFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider);
  }

  /**
   * Returns an object with all six dependencies unset, and its fields stay null until something
   * injects them.
   */
  public static PaceSpeedFormat newInstance() {
    return new PaceSpeedFormat();
  }
}
