package com.velvadex.android.trainingplan;

import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes the manager through its constructor, then sets its ten injected fields.
 */
public final class TrainingPlanManager_Factory implements Factory<TrainingPlanManager> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CoachingSettingsDataSource> coachingSettingsDataSource2Provider;

  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSource2Provider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider;

  private final Provider<TrainingPlanSessionManager> tpSessionManagerProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TrainingPlanManager_Factory(Provider<BaseApplication> appContextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSource2Provider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSource2Provider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> tpSessionManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.coachingSettingsDataSourceProvider = coachingSettingsDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.coachingSettingsDataSource2Provider = coachingSettingsDataSource2Provider;
    this.voiceSettingsDataSource2Provider = voiceSettingsDataSource2Provider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.trainingPlanRecurringManagerProvider = trainingPlanRecurringManagerProvider;
    this.tpSessionManagerProvider = tpSessionManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.trainingPlanOfferingManagerProvider = trainingPlanOfferingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trainingPlanDataEmitterProvider = trainingPlanDataEmitterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TrainingPlanManager get() {
    TrainingPlanManager instance = newInstance(appContextProvider.get(), voiceSettingsDataSourceProvider.get(), coachingSettingsDataSourceProvider.get(), dispatcherProviderProvider.get());
    instance.coachingSettingsDataSource = coachingSettingsDataSource2Provider.get();
    instance.voiceSettingsDataSource = voiceSettingsDataSource2Provider.get();
    instance.trainingPlanDynamicManager = trainingPlanDynamicManagerProvider.get();
    instance.trainingPlanRecurringManager = trainingPlanRecurringManagerProvider.get();
    instance.tpSessionManager = tpSessionManagerProvider.get();
    instance.mmfSystemTime = mmfSystemTimeProvider.get();
    instance.trainingPlanOfferingManager = trainingPlanOfferingManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.trainingPlanDataEmitter = trainingPlanDataEmitterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    return instance;
  }

  public static TrainingPlanManager_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSourceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<CoachingSettingsDataSource> coachingSettingsDataSource2Provider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSource2Provider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanRecurringManager> trainingPlanRecurringManagerProvider,
      Provider<TrainingPlanSessionManager> tpSessionManagerProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<TrainingPlanOfferingManager> trainingPlanOfferingManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanDataEmitter> trainingPlanDataEmitterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrainingPlanManager_Factory(appContextProvider, voiceSettingsDataSourceProvider, coachingSettingsDataSourceProvider, dispatcherProviderProvider, coachingSettingsDataSource2Provider, voiceSettingsDataSource2Provider, trainingPlanDynamicManagerProvider, trainingPlanRecurringManagerProvider, tpSessionManagerProvider, mmfSystemTimeProvider, trainingPlanOfferingManagerProvider, userManagerProvider, trainingPlanDataEmitterProvider, analyticsManagerProvider);
  }

  public static TrainingPlanManager newInstance(BaseApplication appContext, VoiceSettingsDataSource voiceSettingsDataSource, CoachingSettingsDataSource coachingSettingsDataSource, DispatcherProvider dispatcherProvider) {
    return new TrainingPlanManager(appContext, voiceSettingsDataSource, coachingSettingsDataSource, dispatcherProvider);
  }
}
