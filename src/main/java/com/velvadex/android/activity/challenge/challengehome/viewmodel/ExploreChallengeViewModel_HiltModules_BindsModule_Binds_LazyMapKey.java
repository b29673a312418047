/*
 * Holds the string map key naming ExploreChallengeViewModel for its binds entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class ExploreChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExploreChallengeViewModel keepFieldType;

  /**
   * Must match the key class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel";
}
