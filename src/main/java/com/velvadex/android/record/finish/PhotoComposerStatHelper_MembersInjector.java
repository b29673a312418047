/*
 * Fills the dependency fields of an already constructed PhotoComposerStatHelper from eleven Dagger
 * providers. A caller gets the injector once through create, passing one provider per dependency,
 * and then calls injectMembers on each helper instance. That method asks every provider for a
 * value and hands it to a static setter that assigns the matching field. The static setters can
 * also be called directly by code that already holds the values, the same way
 * RecordSaveRepository_Factory uses its injector's setters. The helper's fields are assigned
 * directly, so they must be visible from this package.
 */
package com.velvadex.android.record.finish;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PhotoComposerStatHelper_MembersInjector implements MembersInjector<PhotoComposerStatHelper> {
  /**
   * Each provider is stored here and resolved only inside injectMembers. Whether two calls to get
   * return the same object depends on how the binding is scoped, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so instances come only through create. It stores the providers
   * without calling get, so building the injector creates none of the dependencies.
   */
  private PhotoComposerStatHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile instead of wiring a provider to the wrong field.
   */
  public static MembersInjector<PhotoComposerStatHelper> create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PhotoComposerStatHelper_MembersInjector(contextProvider, distanceFormatProvider, durationFormatProvider, activityTypeManagerHelperProvider, paceSpeedFormatProvider, heartRateZonesManagerProvider, caloriesFormatProvider, recordSettingsStorageProvider, cadenceFormatProvider, attachmentCompositionManagerProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PhotoComposerStatHelper instance) {
    // Providers are resolved in declaration order, context first and dispatcher last. Each get
    // runs just before its own setter, so if a provider throws, the fields assigned before it keep
    // their new values and the later fields stay as they were.
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    // DistanceFormat, DurationFormat, PaceSpeedFormat, ActivityTypeManagerHelper,
    // AttachmentCompositionManager and DispatcherProvider are also handed to RecordSaveRepository.
    // Whether both receive the same object is decided by the binding's scope.
    injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null value passes through and replaces
   * whatever the field held.
   */
  public static void injectContext(PhotoComposerStatHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectDistanceFormat(PhotoComposerStatHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(PhotoComposerStatHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectActivityTypeManagerHelper(PhotoComposerStatHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectPaceSpeedFormat(PhotoComposerStatHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  /**
   * Like every setter here, calling it twice just overwrites the field, so the last value wins.
   */
  public static void injectHeartRateZonesManager(PhotoComposerStatHelper instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectCaloriesFormat(PhotoComposerStatHelper instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectRecordSettingsStorage(PhotoComposerStatHelper instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectCadenceFormat(PhotoComposerStatHelper instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectAttachmentCompositionManager(PhotoComposerStatHelper instance,
      AttachmentCompositionManager attachmentCompositionManager) {
    instance.attachmentCompositionManager = attachmentCompositionManager;
  }

  /**
   * This setter can be called on its own, for example to give a helper a different
   * DispatcherProvider after injectMembers has run.
   */
  public static void injectDispatcherProvider(PhotoComposerStatHelper instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
