package com.velvadex.android.ui.controller;

import com.velvadex.android.common.ImageCache;
import android.content.Context;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the photo controller: the image cache, the screen's context, the stat formats and settings, the permissions, the activity types, the stat helper and the heart-rate zones.
 */
public final class EditPhotoController_MembersInjector implements MembersInjector<EditPhotoController> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private EditPhotoController_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.contextProvider = contextProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.editPhotoControllerStatHelperProvider = editPhotoControllerStatHelperProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
  }

  public static MembersInjector<EditPhotoController> create(Provider<ImageCache> imageCacheProvider,
      Provider<Context> contextProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new EditPhotoController_MembersInjector(imageCacheProvider, contextProvider, caloriesFormatProvider, analyticsManagerProvider, permissionsManagerProvider, distanceFormatProvider, cadenceFormatProvider, paceSpeedFormatProvider, recordSettingsStorageProvider, activityTypeManagerHelperProvider, durationFormatProvider, editPhotoControllerStatHelperProvider, heartRateZonesManagerProvider);
  }

  @Override
  public void injectMembers(EditPhotoController instance) {
    injectImageCache(instance, imageCacheProvider.get());
    injectContext(instance, contextProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectEditPhotoControllerStatHelper(instance, editPhotoControllerStatHelperProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
  }

  public static void injectImageCache(EditPhotoController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectContext(EditPhotoController instance, Context context) {
    instance.context = context;
  }

  public static void injectCaloriesFormat(EditPhotoController instance, CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectAnalyticsManager(EditPhotoController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPermissionsManager(EditPhotoController instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectDistanceFormat(EditPhotoController instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectCadenceFormat(EditPhotoController instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectPaceSpeedFormat(EditPhotoController instance, PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectRecordSettingsStorage(EditPhotoController instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectActivityTypeManagerHelper(EditPhotoController instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectDurationFormat(EditPhotoController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectEditPhotoControllerStatHelper(EditPhotoController instance, PhotoComposerStatHelper editPhotoControllerStatHelper) {
    instance.editPhotoControllerStatHelper = editPhotoControllerStatHelper;
  }

  public static void injectHeartRateZonesManager(EditPhotoController instance, HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }
}
