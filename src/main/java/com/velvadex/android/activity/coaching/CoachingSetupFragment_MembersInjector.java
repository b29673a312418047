/*
 * Fills the dependency fields of a CoachingSetupFragment from thirteen javax.inject providers
 * through Dagger's MembersInjector interface. The constructor or the static create factory only
 * stores the providers. Nothing is resolved until injectMembers runs. injectMembers asks each
 * provider for one instance. It hands the six fields declared on the base fragment to
 * BaseFragment_MembersInjector, then assigns the seven fields declared on CoachingSetupFragment
 * itself through the static inject methods below. The fragment must be injected before any code
 * reads these fields.
 */
package com.velvadex.android.activity.coaching;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachingSetupFragment_MembersInjector implements MembersInjector<CoachingSetupFragment> {
  /**
   * Each provider field is set once in the constructor and read only in injectMembers. Adding a
   * dependency means adding a field, a parameter to both the constructor and create, and a call in
   * injectMembers.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the references; no get() call happens here. A null provider is accepted and fails
   * only later, with a NullPointerException, when injectMembers calls get() on it.
   */
  public CoachingSetupFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.voiceFeedbackManagerProvider = voiceFeedbackManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface. Every
   * parameter has a distinct Provider type, so passing two arguments in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public static MembersInjector<CoachingSetupFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<VoiceFeedbackManager> voiceFeedbackManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CoachingSetupFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, voiceFeedbackManagerProvider, durationFormatProvider, paceSpeedFormatProvider, distanceFormatProvider, coachingSettingsDataSourceProvider, voiceSettingsDataSourceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CoachingSetupFragment instance) {
    // These six fields belong to the base fragment, so their assignment is delegated to the base
    // injector rather than written here, keeping the base class's field access in one place.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the fields are those declared on CoachingSetupFragment itself, each set through
    // the matching static method of this class.
    injectVoiceFeedbackManager(instance, voiceFeedbackManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectCoachingSettingsDataSource(instance, coachingSettingsDataSourceProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so CoachingSetupFragment must keep it non-private and visible from
   * this package; making it private breaks this assignment at compile time. Being public and
   * static, the method can set one dependency without building the whole injector.
   */
  public static void injectVoiceFeedbackManager(CoachingSetupFragment instance,
      VoiceFeedbackManager voiceFeedbackManager) {
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  public static void injectDurationFormat(CoachingSetupFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPaceSpeedFormat(CoachingSetupFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectDistanceFormat(CoachingSetupFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectCoachingSettingsDataSource(CoachingSetupFragment instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  public static void injectVoiceSettingsDataSource(CoachingSetupFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  /**
   * Same pattern as the other static setters: no check is made, so passing null simply leaves the
   * field null.
   */
  public static void injectUserManager(CoachingSetupFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
