/*
 * Holds the string map key naming ExploreChallengeViewModel for the key module's boolean entry.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

public final class ExploreChallengeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ExploreChallengeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel";
}
