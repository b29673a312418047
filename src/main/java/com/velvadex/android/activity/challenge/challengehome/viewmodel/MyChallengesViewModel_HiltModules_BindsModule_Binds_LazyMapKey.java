/*
 * Holds the string map key naming MyChallengesViewModel for its binds entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class MyChallengesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyChallengesViewModel keepFieldType;

  /**
   * Must match the key class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel";
}
