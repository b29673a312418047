/*
 * Fills the injectable fields of a VoiceFeedbackFragment from thirteen providers, through Dagger's
 * MembersInjector interface. Building the injector only stores the providers. Nothing is resolved
 * until injectMembers runs, and it calls get() on every provider each time. The six values shared
 * with the base fragment go through BaseFragment_MembersInjector's static setters. The seven
 * fragment-specific values are written by this class's own static setters. Those setters can also
 * be called alone to set a single field, for example with a test double.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.voice.TextToSpeechManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceFeedbackFragment_MembersInjector implements MembersInjector<VoiceFeedbackFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks for current
   * values instead of reusing ones captured when the injector was built.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TextToSpeechManager> textToSpeechManagerProvider;

  /**
   * The arguments come in the same order in which injectMembers later uses them. They are stored
   * without null checks, so a null provider only fails when injectMembers calls get() on it.
   */
  public VoiceFeedbackFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, 
      Provider<AnalyticsManager> analyticsProvider, 
      Provider<AppConfig> appConfigProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<MultiProgressController> progressControllerProvider, 
      Provider<BellIconManager> bellIconManagerProvider, 
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, 
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider, 
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, 
      Provider<DistanceFormat> distanceFormatProvider, 
      Provider<DurationFormat> durationFormatProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<TextToSpeechManager> textToSpeechManagerProvider) {  
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.textToSpeechManagerProvider = textToSpeechManagerProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<VoiceFeedbackFragment> create(
      Provider<BaseApplication> appContextProvider, 
      Provider<AnalyticsManager> analyticsProvider, 
      Provider<AppConfig> appConfigProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<MultiProgressController> progressControllerProvider, 
      Provider<BellIconManager> bellIconManagerProvider, 
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, 
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider, 
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider, 
      Provider<DistanceFormat> distanceFormatProvider, 
      Provider<DurationFormat> durationFormatProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<TextToSpeechManager> textToSpeechManagerProvider) {
    return new VoiceFeedbackFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, deviceManagerWrapperProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, textToSpeechManagerProvider);
  }

  /**
   * The base-fragment values are set first, then the fragment's own, one get() per provider per
   * call. If any get() throws, the fields set before it stay set and the ones after it stay
   * untouched.
   */
  @Override
  public void injectMembers(VoiceFeedbackFragment instance) {
    // These six values are handed to BaseFragment_MembersInjector's static setters rather than
    // written here, so base-class field handling stays in one place.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each value is written straight into a VoiceFeedbackFragment field by the
    // static setters below.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectTextToSpeechManager(instance, textToSpeechManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly. That works only because the fields are
   * reachable from this package. The setters do no null check, so they store whatever they are
   * given.
   */
  public static void injectDeviceManagerWrapper(VoiceFeedbackFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectVoiceSettingsDataSource(VoiceFeedbackFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  public static void injectFeedbackSettingsDataSource(VoiceFeedbackFragment instance,
      FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  public static void injectDistanceFormat(VoiceFeedbackFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(VoiceFeedbackFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Same single-field assignment as the other setters; calling it again replaces the earlier
   * value.
   */
  public static void injectUserManager(VoiceFeedbackFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTextToSpeechManager(VoiceFeedbackFragment instance,
      TextToSpeechManager textToSpeechManager) {
    instance.textToSpeechManager = textToSpeechManager;
  }
}
