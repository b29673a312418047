/*
 * Fills the fifteen dependency fields of a RecordFragmentPopupCoordinator from providers, namely
 * six shared services followed by nine popup objects. The providers come in through create or the
 * constructor and are kept in final fields. Each injectMembers call asks every provider for a
 * value once, in a fixed order, and hands it to the matching static injectX method, which writes
 * it straight into the coordinator's field. Because those writes come from this package, the
 * coordinator's target fields cannot be private.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so nothing is resolved until injectMembers runs. One
 * injector can fill any number of coordinators.
 */
public final class RecordFragmentPopupCoordinator_MembersInjector implements MembersInjector<RecordFragmentPopupCoordinator> {
  /**
   * Whether two coordinators receive the same Context, or a fresh one each, depends on how this
   * provider is bound, not on this class. The same holds for every provider field below.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * The nine providers from here to the end of the field list supply the popup objects. The six
   * above supply services such as the event bus, permissions, device access and the record timer.
   */
  private final Provider<LocationPermissionsPopup> locationPermissionsPopupProvider;

  private final Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider;

  private final Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider;

  private final Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider;

  private final Provider<MvpNagPopup> mvpNagPopupProvider;

  private final Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider;

  private final Provider<PlusAppDeprecationPopup> plusAppDeprecationPopupProvider;

  private final Provider<CommunityMetricsPopup> communityMetricsPopupProvider;

  private final Provider<EmailVerificationPopup> emailVerificationPopupProvider;

  /**
   * Every parameter is a Provider of a different type, so passing two providers in the wrong order
   * fails to compile instead of filling the wrong field. The body only stores references and calls
   * get() on none of them.
   */
  public RecordFragmentPopupCoordinator_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<PopupSettings> popupSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<PlusAppDeprecationPopup> plusAppDeprecationPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.locationPermissionsPopupProvider = locationPermissionsPopupProvider;
    this.recordIntroCarouselPopupProvider = recordIntroCarouselPopupProvider;
    this.trainingPlanTodayPopupProvider = trainingPlanTodayPopupProvider;
    this.shoeConnectionDrawerPopupProvider = shoeConnectionDrawerPopupProvider;
    this.mvpNagPopupProvider = mvpNagPopupProvider;
    this.atlasAutoDetectPopupProvider = atlasAutoDetectPopupProvider;
    this.plusAppDeprecationPopupProvider = plusAppDeprecationPopupProvider;
    this.communityMetricsPopupProvider = communityMetricsPopupProvider;
    this.emailVerificationPopupProvider = emailVerificationPopupProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers. The arguments are passed through unchanged and in the same order as the
   * constructor's.
   */
  public static MembersInjector<RecordFragmentPopupCoordinator> create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<LocationPermissionsPopup> locationPermissionsPopupProvider,
      Provider<RecordIntroCarouselPopup> recordIntroCarouselPopupProvider,
      Provider<TrainingPlanTodayPopup> trainingPlanTodayPopupProvider,
      Provider<ShoeConnectionDrawerPopup> shoeConnectionDrawerPopupProvider,
      Provider<MvpNagPopup> mvpNagPopupProvider,
      Provider<AtlasAutoDetectPopup> atlasAutoDetectPopupProvider,
      Provider<PlusAppDeprecationPopup> plusAppDeprecationPopupProvider,
      Provider<CommunityMetricsPopup> communityMetricsPopupProvider,
      Provider<EmailVerificationPopup> emailVerificationPopupProvider) {
    return new RecordFragmentPopupCoordinator_MembersInjector(contextProvider, eventBusProvider, popupSettingsProvider, permissionsManagerProvider, deviceManagerWrapperProvider, recordTimerProvider, locationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, plusAppDeprecationPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider);
  }

  /**
   * Fields are set one at a time in declaration order. If a provider's get() throws partway, the
   * fields already written stay set, and the later ones keep whatever value they had before.
   */
  @Override
  public void injectMembers(RecordFragmentPopupCoordinator instance) {
    // Every call to injectMembers calls get() again. Injecting the same coordinator twice
    // therefore replaces each field with whatever the providers return the second time.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    injectPlusAppDeprecationPopup(instance, plusAppDeprecationPopupProvider.get());
    injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
  }

  /**
   * These static setters can be called on their own, for example to put a single test double into
   * one field. None checks its argument, so a null is stored as is and any earlier value is
   * overwritten.
   */
  public static void injectContext(RecordFragmentPopupCoordinator instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(RecordFragmentPopupCoordinator instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPopupSettings(RecordFragmentPopupCoordinator instance,
      PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  public static void injectPermissionsManager(RecordFragmentPopupCoordinator instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectDeviceManagerWrapper(RecordFragmentPopupCoordinator instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectRecordTimer(RecordFragmentPopupCoordinator instance,
      RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  /**
   * The popup setters follow the same direct-assignment pattern as the service setters above, one
   * field per popup type.
   */
  public static void injectLocationPermissionsPopup(RecordFragmentPopupCoordinator instance,
      LocationPermissionsPopup locationPermissionsPopup) {
    instance.locationPermissionsPopup = locationPermissionsPopup;
  }

  public static void injectRecordIntroCarouselPopup(RecordFragmentPopupCoordinator instance,
      RecordIntroCarouselPopup recordIntroCarouselPopup) {
    instance.recordIntroCarouselPopup = recordIntroCarouselPopup;
  }

  public static void injectTrainingPlanTodayPopup(RecordFragmentPopupCoordinator instance,
      TrainingPlanTodayPopup trainingPlanTodayPopup) {
    instance.trainingPlanTodayPopup = trainingPlanTodayPopup;
  }

  public static void injectShoeConnectionDrawerPopup(RecordFragmentPopupCoordinator instance,
      ShoeConnectionDrawerPopup shoeConnectionDrawerPopup) {
    instance.shoeConnectionDrawerPopup = shoeConnectionDrawerPopup;
  }

  public static void injectMvpNagPopup(RecordFragmentPopupCoordinator instance,
      MvpNagPopup mvpNagPopup) {
    instance.mvpNagPopup = mvpNagPopup;
  }

  public static void injectAtlasAutoDetectPopup(RecordFragmentPopupCoordinator instance,
      AtlasAutoDetectPopup atlasAutoDetectPopup) {
    instance.atlasAutoDetectPopup = atlasAutoDetectPopup;
  }

  public static void injectPlusAppDeprecationPopup(RecordFragmentPopupCoordinator instance,
      PlusAppDeprecationPopup plusAppDeprecationPopup) {
    instance.plusAppDeprecationPopup = plusAppDeprecationPopup;
  }

  public static void injectCommunityMetricsPopup(RecordFragmentPopupCoordinator instance,
      CommunityMetricsPopup communityMetricsPopup) {
    instance.communityMetricsPopup = communityMetricsPopup;
  }

  public static void injectEmailVerificationPopup(RecordFragmentPopupCoordinator instance,
      EmailVerificationPopup emailVerificationPopup) {
    // This is the last field that injectMembers writes, so once it is assigned, all fifteen fields
    // of the coordinator have been filled.
    instance.emailVerificationPopup = emailVerificationPopup;
  }
}
