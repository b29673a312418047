/*
 * Injects six dependencies into a PaceSpeedFormat that already exists. The four base ones go
 * through BaseFormat_MembersInjector, and the two subclass fields through this class's own static
 * helpers. create stores the providers, and injectMembers reads each of them once per call.
 * PaceSpeedFormat_Factory also calls the two static helpers, right after constructing its own
 * instance.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaceSpeedFormat_MembersInjector implements MembersInjector<PaceSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private PaceSpeedFormat_MembersInjector(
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

  /**
   * Public entry point because the constructor is private; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<PaceSpeedFormat> create(
      Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider) {
    return new PaceSpeedFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider, activityTypeManagerHelperProvider, recordSettingsStorageProvider);
  }

  @Override
  public void injectMembers(PaceSpeedFormat instance) {
    // Base fields are set before subclass fields, matching PaceSpeedFormat_Factory.get, so both
    // paths produce the same state; each call fetches fresh values from all six providers.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
  }

  /**
   * The field is written directly, with no setter, so activityTypeManagerHelper in PaceSpeedFormat
   * must stay visible to this package for this line to compile; a null argument is stored as is,
   * without any check.
   */
  public static void injectActivityTypeManagerHelper(PaceSpeedFormat instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Same direct assignment as the helper above: recordSettingsStorage must remain non-private, and
   * whatever is passed, including null, replaces the current value.
   */
  public static void injectRecordSettingsStorage(PaceSpeedFormat instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }
}
