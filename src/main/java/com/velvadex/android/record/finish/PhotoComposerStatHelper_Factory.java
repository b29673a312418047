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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoComposerStatHelper_Factory implements Factory<PhotoComposerStatHelper> {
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

  private PhotoComposerStatHelper_Factory(Provider<Context> contextProvider,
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

  @Override
  public PhotoComposerStatHelper get() {
    PhotoComposerStatHelper instance = newInstance();
    PhotoComposerStatHelper_MembersInjector.injectContext(instance, contextProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectAttachmentCompositionManager(instance, attachmentCompositionManagerProvider.get());
    PhotoComposerStatHelper_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static PhotoComposerStatHelper_Factory create(Provider<Context> contextProvider,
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
    return new PhotoComposerStatHelper_Factory(contextProvider, distanceFormatProvider, durationFormatProvider, activityTypeManagerHelperProvider, paceSpeedFormatProvider, heartRateZonesManagerProvider, caloriesFormatProvider, recordSettingsStorageProvider, cadenceFormatProvider, attachmentCompositionManagerProvider, dispatcherProvider);
  }

  public static PhotoComposerStatHelper newInstance() {
    return new PhotoComposerStatHelper();
  }
}
