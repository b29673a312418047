/*
 * Produces PopupCoordinator objects by constructing one with no arguments and then setting
 * eighteen fields. These are shared services such as context, settings, device wrapper, timer,
 * emitters and dispatcher, followed by one object for each of ten popup types. The providers are
 * captured once when the factory is created and queried on every get(), so each coordinator
 * receives whatever those providers hand out at that moment. A coordinator is usable only after
 * get() has run every setter.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopupCoordinator_Factory implements Factory<PopupCoordinator> {
  /**
   * The first eight providers supply services the coordinator works with, not popups.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  /**
   * This is a Provider of DispatcherProvider, so calling get() on it yields the DispatcherProvider
   * object, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  /**
   * From here on, each provider supplies one popup object, ten popup types in all, each injected
   * into its own field.
   */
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

  /**
   * The constructor is private, so instances come only through create. The eighteen providers are
   * stored without null checks, so a null one surfaces as a NullPointerException at the first
   * get().
   */
  private PopupCoordinator_Factory(Provider<Context> contextProvider,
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

  @Override
  public PopupCoordinator get() {
    // PopupCoordinator takes nothing in its constructor, unlike NotificationPermissionsPopup, so
    // every dependency arrives through the field setters below. Until this method returns, the
    // instance is only partly filled.
    PopupCoordinator instance = newInstance();
    // Each provider's get() runs here once per coordinator. If a provider throws, the build aborts
    // and the half-filled instance is never returned.
    PopupCoordinator_MembersInjector.injectContext(instance, contextProvider.get());
    PopupCoordinator_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    PopupCoordinator_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    PopupCoordinator_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    PopupCoordinator_MembersInjector.injectTrainingPlanDataEmitter(instance, trainingPlanDataEmitterProvider.get());
    PopupCoordinator_MembersInjector.injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    PopupCoordinator_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    PopupCoordinator_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    // Popups are fetched eagerly here. Creating one coordinator asks each of the ten popup
    // providers for an instance right away, not at the moment a popup would be shown.
    PopupCoordinator_MembersInjector.injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectNotificationPermissionsPopup(instance, notificationPermissionsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    PopupCoordinator_MembersInjector.injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    PopupCoordinator_MembersInjector.injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    PopupCoordinator_MembersInjector.injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    PopupCoordinator_MembersInjector.injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    PopupCoordinator_MembersInjector.injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    PopupCoordinator_MembersInjector.injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
    PopupCoordinator_MembersInjector.injectBatteryOptimizationPopup(instance, batteryOptimizationPopupProvider.get());
    // After the last setter every field has been assigned, though any value a provider returned as
    // null stays null.
    return instance;
  }

  /**
   * This is the public entry point for the factory. Every parameter has a distinct type, so a
   * reordered call fails to compile rather than wiring the wrong service or popup into a field.
   */
  public static PopupCoordinator_Factory create(Provider<Context> contextProvider,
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
    return new PopupCoordinator_Factory(contextProvider, popupSettingsProvider, deviceManagerWrapperProvider, recordTimerProvider, trainingPlanDataEmitterProvider, popupDataEmitterProvider, dispatcherProvider, syncDataEmitterProvider, locationPermissionsPopupProvider, notificationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider, batteryOptimizationPopupProvider);
  }

  /**
   * Returns a bare coordinator with every injected field null. It is usable only after all
   * eighteen fields are set, as get() does.
   */
  public static PopupCoordinator newInstance() {
    return new PopupCoordinator();
  }
}
