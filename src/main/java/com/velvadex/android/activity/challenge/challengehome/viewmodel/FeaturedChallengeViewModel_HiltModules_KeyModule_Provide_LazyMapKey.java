/*
 * Holds the string map key naming FeaturedChallengeViewModel for the key module's boolean entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class FeaturedChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeaturedChallengeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel";
}
