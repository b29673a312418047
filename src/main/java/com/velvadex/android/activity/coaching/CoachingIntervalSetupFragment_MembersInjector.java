package com.velvadex.android.activity.coaching;

import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets CoachingIntervalSetupFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CoachingIntervalSetupFragment_MembersInjector {
  private CoachingIntervalSetupFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment.coachingSettingsDataSource")
  public static void injectCoachingSettingsDataSource(CoachingIntervalSetupFragment instance,
      CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.coaching.CoachingIntervalSetupFragment.durationFormat")
  public static void injectDurationFormat(CoachingIntervalSetupFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
