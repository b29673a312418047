package com.velvadex.android.record.popups;

import android.content.Context;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Provider;

public final class PopupCoordinator_MembersInjector implements MembersInjector<PopupCoordinator> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<CommunityMetricsPopup> communityMetricsPopupProvider;

  private final Provider<LocationPermissionsPopup> locationPermissionsPopupProvider;

  private final Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider;

  private final Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider;

  private final Provider<MvpNagPopup> mvpNagPopupProvider;

  private final Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

  private final Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

  private final Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

  private final Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

  private final Provider<EmailVerificationPopup> emailVerificationPopupProvider;

  public PopupCoordinator_MembersInjector(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.communityMetricsPopupProvider = communityMetricsPopupProvider;
    this.locationPermissionsPopupProvider = locationPermissionsPopupProvider;
    this.notificationPermissionsPopupProvider = notificationPermissionsPopupProvider;
    this.batteryOptimizationPopupProvider = batteryOptimizationPopupProvider;
    this.mvpNagPopupProvider = mvpNagPopupProvider;
    this.trainingPlanTodayPopupProvider = trainingPlanTodayPopupProvider;
    this.recordIntroCarouselPopupProvider = recordIntroCarouselPopupProvider;
    this.shoeConnectionDrawerPopupProvider = shoeConnectionDrawerPopupProvider;
    this.atlasAutoDetectPopupProvider = atlasAutoDetectPopupProvider;
    this.emailVerificationPopupProvider = emailVerificationPopupProvider;
  }

  public static MembersInjector<PopupCoordinator> create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider) {
    return new PopupCoordinator_MembersInjector(contextProvider, dispatcherProviderProvider, popupSettingsProvider, popupDataEmitterProvider, trainingPlanDataEmitterProvider, syncDataEmitterProvider, deviceManagerWrapperProvider, recordTimerProvider, communityMetricsPopupProvider, locationPermissionsPopupProvider, notificationPermissionsPopupProvider, batteryOptimizationPopupProvider, mvpNagPopupProvider, trainingPlanTodayPopupProvider, recordIntroCarouselPopupProvider, shoeConnectionDrawerPopupProvider, atlasAutoDetectPopupProvider, emailVerificationPopupProvider);
  }

  @Override
  public void injectMembers(PopupCoordinator instance) {
    injectContext(instance, contextProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    injectNotificationPermissionsPopup(instance, notificationPermissionsPopupProvider.get());
    injectBatteryOptimizationPopup(instance, batteryOptimizationPopupProvider.get());
    injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
  }

  public static void injectContext(PopupCoordinator instance, @ApplicationContext Context context) {
    instance.context = context;
  }

  public static void injectDispatcherProvider(PopupCoordinator instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectPopupSettings(PopupCoordinator instance, PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  public static void injectPopupDataEmitter(PopupCoordinator instance, PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  public static void injectTrainingPlanDataEmitter(PopupCoordinator instance, TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  public static void injectSyncDataEmitter(PopupCoordinator instance, SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  public static void injectDeviceManagerWrapper(PopupCoordinator instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectRecordTimer(PopupCoordinator instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectCommunityMetricsPopup(PopupCoordinator instance, CommunityMetricsPopup communityMetricsPopup) {
    instance.communityMetricsPopup = communityMetricsPopup;
  }

  public static void injectLocationPermissionsPopup(PopupCoordinator instance, LocationPermissionsPopup locationPermissionsPopup) {
    instance.locationPermissionsPopup = locationPermissionsPopup;
  }

  public static void injectNotificationPermissionsPopup(PopupCoordinator instance, NotificationPermissionsPopup notificationPermissionsPopup) {
    instance.notificationPermissionsPopup = notificationPermissionsPopup;
  }

  public static void injectBatteryOptimizationPopup(PopupCoordinator instance, BatteryOptimizationPopup batteryOptimizationPopup) {
    instance.batteryOptimizationPopup = batteryOptimizationPopup;
  }

  public static void injectMvpNagPopup(PopupCoordinator instance, MvpNagPopup mvpNagPopup) {
    instance.mvpNagPopup = mvpNagPopup;
  }

  public static void injectTrainingPlanTodayPopup(PopupCoordinator instance, TrainingPlanTodayPopup trainingPlanTodayPopup) {
    instance.trainingPlanTodayPopup = trainingPlanTodayPopup;
  }

  public static void injectRecordIntroCarouselPopup(PopupCoordinator instance, RecordIntroCarouselPopup recordIntroCarouselPopup) {
    instance.recordIntroCarouselPopup = recordIntroCarouselPopup;
  }

  public static void injectShoeConnectionDrawerPopup(PopupCoordinator instance, ShoeConnectionDrawerPopup shoeConnectionDrawerPopup) {
    instance.shoeConnectionDrawerPopup = shoeConnectionDrawerPopup;
  }

  public static void injectAtlasAutoDetectPopup(PopupCoordinator instance, AtlasAutoDetectPopup atlasAutoDetectPopup) {
    instance.atlasAutoDetectPopup = atlasAutoDetectPopup;
  }

  public static void injectEmailVerificationPopup(PopupCoordinator instance, EmailVerificationPopup emailVerificationPopup) {
    instance.emailVerificationPopup = emailVerificationPopup;
  }
}
