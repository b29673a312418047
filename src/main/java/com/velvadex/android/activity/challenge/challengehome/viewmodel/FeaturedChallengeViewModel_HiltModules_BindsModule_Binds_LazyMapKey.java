/*
 * Holds the string map key naming FeaturedChallengeViewModel for its binds entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class FeaturedChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeaturedChallengeViewModel keepFieldType;

  /**
   * Must match the key class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel";
}
