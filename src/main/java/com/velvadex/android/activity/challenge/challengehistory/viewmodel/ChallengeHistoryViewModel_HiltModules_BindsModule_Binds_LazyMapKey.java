package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

/**
 * Lazy key name for the ChallengeHistoryViewModel binding.
 */
public final class ChallengeHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps ChallengeHistoryViewModel referenced, so the named class survives shrinking.
   */
  static ChallengeHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel";
}
