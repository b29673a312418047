package com.velvadex.android.activity.coaching;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.voice.VoiceFeedbackManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets CoachingTrainingPlanIntervalSetupFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoachingTrainingPlanIntervalSetupFragment_MembersInjector {
  private CoachingTrainingPlanIntervalSetupFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment.voiceFeedbackManager")
  public static void injectVoiceFeedbackManager(CoachingTrainingPlanIntervalSetupFragment instance,
      VoiceFeedbackManager voiceFeedbackManager) {
    instance.voiceFeedbackManager = voiceFeedbackManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment.durationFormat")
  public static void injectDurationFormat(CoachingTrainingPlanIntervalSetupFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(CoachingTrainingPlanIntervalSetupFragment instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingTrainingPlanIntervalSetupFragment.voiceSettingsDatasource")
  public static void injectVoiceSettingsDatasource(CoachingTrainingPlanIntervalSetupFragment instance,
      VoiceSettingsDataSource voiceSettingsDatasource) {
    instance.voiceSettingsDatasource = voiceSettingsDatasource;
  }
}
