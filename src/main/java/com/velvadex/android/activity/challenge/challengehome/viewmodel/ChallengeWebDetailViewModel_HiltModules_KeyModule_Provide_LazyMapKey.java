/*
 * Holds ChallengeWebDetailViewModel's fully qualified name as the lazy class key string, beside a
 * static field of that type.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class ChallengeWebDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChallengeWebDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel";
}
