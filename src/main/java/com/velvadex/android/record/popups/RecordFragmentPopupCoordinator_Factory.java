/*
 * Builds a RecordFragmentPopupCoordinator for Dagger by calling its no-argument constructor and
 * then filling its fifteen injected fields one by one. The factory keeps a Provider for each
 * field. get() passes all of them to provideInstance, which creates the coordinator and writes
 * each provider's value through RecordFragmentPopupCoordinator_MembersInjector. Every get() call
 * on this class returns a new coordinator. The coordinator's register() uses the injected event
 * bus and popups, so an instance must pass through provideInstance, or have its fields set some
 * other way, before register() is called.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordFragmentPopupCoordinator_Factory implements Factory<RecordFragmentPopupCoordinator> {
  /**
   * There are fifteen providers, one for each injected field of the coordinator, and they are only
   * read inside provideInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<RecordTimer> recordTimerProvider;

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
   * Stores the providers without calling get(), so nothing the coordinator needs is created until
   * get() runs.
   */
  public RecordFragmentPopupCoordinator_Factory(Provider<Context> contextProvider,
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
    // Assignments only; every field is final, so this factory's providers cannot change after
    // construction.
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
   * Delegates to provideInstance with this factory's providers, so each call builds and fills a
   * separate coordinator. Any reuse of one coordinator per fragment would have to happen outside
   * this method.
   */
  @Override
  public RecordFragmentPopupCoordinator get() {
    return provideInstance(contextProvider, eventBusProvider, popupSettingsProvider, permissionsManagerProvider, deviceManagerWrapperProvider, recordTimerProvider, locationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, plusAppDeprecationPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider);
  }

  /**
   * Static, so a caller with its own providers can build a filled coordinator without creating a
   * factory instance.
   */
  public static RecordFragmentPopupCoordinator provideInstance(Provider<Context> contextProvider,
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
    // The constructor sets nothing but the popup list and the two flags through their
    // initializers. Every dependency arrives through the fifteen inject calls below, and each of
    // them takes one get() from its provider.
    RecordFragmentPopupCoordinator instance = new RecordFragmentPopupCoordinator();
    // The order of injection here differs from the field declaration order and has no effect on
    // popup display order, which register() sets when it adds the popups to its list. If any
    // provider throws, the remaining fields stay unset and no instance is returned.
    RecordFragmentPopupCoordinator_MembersInjector.injectContext(instance, contextProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    // The record timer is needed by showPopups() and by the auto-detect handler, since both call
    // isRecordingWorkout() on it.
    RecordFragmentPopupCoordinator_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    // Each popup injected here is the same object that register() later adds to the coordinator's
    // list. It is also the object the event handlers configure, as they do with the training plan
    // and shoe connection popups.
    RecordFragmentPopupCoordinator_MembersInjector.injectLocationPermissionsPopup(instance, locationPermissionsPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectRecordIntroCarouselPopup(instance, recordIntroCarouselPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectTrainingPlanTodayPopup(instance, trainingPlanTodayPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectShoeConnectionDrawerPopup(instance, shoeConnectionDrawerPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectMvpNagPopup(instance, mvpNagPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectAtlasAutoDetectPopup(instance, atlasAutoDetectPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectPlusAppDeprecationPopup(instance, plusAppDeprecationPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectCommunityMetricsPopup(instance, communityMetricsPopupProvider.get());
    RecordFragmentPopupCoordinator_MembersInjector.injectEmailVerificationPopup(instance, emailVerificationPopupProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and returns the concrete factory type instead of the Factory
   * interface.
   */
  public static RecordFragmentPopupCoordinator_Factory create(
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
    return new RecordFragmentPopupCoordinator_Factory(contextProvider, eventBusProvider, popupSettingsProvider, permissionsManagerProvider, deviceManagerWrapperProvider, recordTimerProvider, locationPermissionsPopupProvider, recordIntroCarouselPopupProvider, trainingPlanTodayPopupProvider, shoeConnectionDrawerPopupProvider, mvpNagPopupProvider, atlasAutoDetectPopupProvider, plusAppDeprecationPopupProvider, communityMetricsPopupProvider, emailVerificationPopupProvider);
  }

  /**
   * Returns a coordinator with every injected field still null. Calling register() on it would
   * throw a NullPointerException at eventBus.register, so it can only be used after its fields are
   * set, for example through the members injector's static methods.
   */
  public static RecordFragmentPopupCoordinator newRecordFragmentPopupCoordinator() {
    return new RecordFragmentPopupCoordinator();
  }
}
