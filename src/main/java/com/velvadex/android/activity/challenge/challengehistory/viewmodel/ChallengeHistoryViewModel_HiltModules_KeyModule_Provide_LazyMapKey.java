package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

/**
 * Must match the BindsModule key name for ChallengeHistoryViewModel.
 */
public final class ChallengeHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps ChallengeHistoryViewModel referenced, so shrinking does not remove it.
   */
  static ChallengeHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel";
}
