/*
 * Holds the string map key naming MyChallengesViewModel for the key module's boolean entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class MyChallengesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyChallengesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel";
}
