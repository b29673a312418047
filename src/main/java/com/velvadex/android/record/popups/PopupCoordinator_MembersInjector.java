package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Injects the eighteen fields of PopupCoordinator, in the order PopupCoordinator_Factory sets
 * them. Each field is written directly, so those fields must stay non-private.
 */
public final class PopupCoordinator_MembersInjector implements MembersInjector<PopupCoordinator> {
  private final Provider<Context> contextProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<LocationPermissionsPopup> locationPermissionsPopupProvider;

  private final Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider;

  private final Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

  private final Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

  private final Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

  private final Provider<MvpNagPopup> mvpNagPopupProvider;

  private final Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

  private final Provider<CommunityMetricsPopup> communityMetricsPopupProvider;

  private final Provider<EmailVerificationPopup> emailVerificationPopupProvider;

  private final Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider;

  public PopupCoordinator_MembersInjector(Provider<Context> contextProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider) {
    this.contextProvider = contextProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.locationPermissionsPopupProvider = locationPermissionsPopupProvider;
    this.notificationPermissionsPopupProvider = notificationPermissionsPopupProvider;
    this.recordIntroCarouselPopupProvider = recordIntroCarouselPopupProvider;
    this.trainingPlanTodayPopupProvider = trainingPlanTodayPopupProvider;
    this.shoeConnectionDrawerPopupProvider = shoeConnectionDrawerPopupProvider;
    this.mvpNagPopupProvider = mvpNagPopupProvider;
    this.atlasAutoDetectPopupProvider = atlasAutoDetectPopupProvider;
    this.communityMetricsPopupProvider = communityMetricsPopupProvider;
    this.emailVerificationPopupProvider = emailVerificationPopupProvider;
    this.batteryOptimizationPopupProvider = batteryOptimizationPopupProvider;
  }

  public static MembersInjector<PopupCoordinator> create(Provider<Context> contextProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<NotificationPermissionsPopup> notificationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider,
      Provider<BatteryOptimizationPopup> batteryOptimizationPopupProvider) {
    return new PopupCoordinator_MembersInjector(contextProvider, popupSettingsProvider, deviceManagerWrapperProvider, recordTimerProvider, trainingPlanDataEmitterProvider, popupDataEmitterProvider, dispatcherProvider, syncDataEmitterProvider, locationPermissionsPopupProvider, notificationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider, batteryOptimizationPopupProvider);
  }

  @Override
  public void injectMembers(PopupCoordinator instance) {
    injectContext(instance, contextProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    injectNotificationPermissionsPopup(instance, notificationPermissionsPopupProvider.get());
    injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
    injectBatteryOptimizationPopup(instance, batteryOptimizationPopupProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.context")
  @ApplicationContext
  public static void injectContext(PopupCoordinator instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.popupSettings")
  public static void injectPopupSettings(PopupCoordinator instance, PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(PopupCoordinator instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.recordTimer")
  public static void injectRecordTimer(PopupCoordinator instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.trainingPlanDataEmitter")
  public static void injectTrainingPlanDataEmitter(PopupCoordinator instance, TrainingPlanDataEmitter trainingPlanDataEmitter) {
    instance.trainingPlanDataEmitter = trainingPlanDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.popupDataEmitter")
  public static void injectPopupDataEmitter(PopupCoordinator instance, PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.dispatcherProvider")
  public static void injectDispatcherProvider(PopupCoordinator instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.syncDataEmitter")
  public static void injectSyncDataEmitter(PopupCoordinator instance, SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.locationPermissionsPopup")
  public static void injectLocationPermissionsPopup(PopupCoordinator instance, LocationPermissionsPopup locationPermissionsPopup) {
    instance.locationPermissionsPopup = locationPermissionsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.notificationPermissionsPopup")
  public static void injectNotificationPermissionsPopup(PopupCoordinator instance, NotificationPermissionsPopup notificationPermissionsPopup) {
    instance.notificationPermissionsPopup = notificationPermissionsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.recordIntroCarouselPopup")
  public static void injectRecordIntroCarouselPopup(PopupCoordinator instance, RecordIntroCarouselPopup recordIntroCarouselPopup) {
    instance.recordIntroCarouselPopup = recordIntroCarouselPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.trainingPlanTodayPopup")
  public static void injectTrainingPlanTodayPopup(PopupCoordinator instance, TrainingPlanTodayPopup trainingPlanTodayPopup) {
    instance.trainingPlanTodayPopup = trainingPlanTodayPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.shoeConnectionDrawerPopup")
  public static void injectShoeConnectionDrawerPopup(PopupCoordinator instance, ShoeConnectionDrawerPopup shoeConnectionDrawerPopup) {
    instance.shoeConnectionDrawerPopup = shoeConnectionDrawerPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.mvpNagPopup")
  public static void injectMvpNagPopup(PopupCoordinator instance, MvpNagPopup mvpNagPopup) {
    instance.mvpNagPopup = mvpNagPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.atlasAutoDetectPopup")
  public static void injectAtlasAutoDetectPopup(PopupCoordinator instance, AtlasAutoDetectPopup atlasAutoDetectPopup) {
    instance.atlasAutoDetectPopup = atlasAutoDetectPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.communityMetricsPopup")
  public static void injectCommunityMetricsPopup(PopupCoordinator instance, CommunityMetricsPopup communityMetricsPopup) {
    instance.communityMetricsPopup = communityMetricsPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.emailVerificationPopup")
  public static void injectEmailVerificationPopup(PopupCoordinator instance, EmailVerificationPopup emailVerificationPopup) {
    instance.emailVerificationPopup = emailVerificationPopup;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.PopupCoordinator.batteryOptimizationPopup")
  public static void injectBatteryOptimizationPopup(PopupCoordinator instance, BatteryOptimizationPopup batteryOptimizationPopup) {
    instance.batteryOptimizationPopup = batteryOptimizationPopup;
  }
}
