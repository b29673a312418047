/*
 * Pairs ChallengeShareViewModel's fully qualified name string with a static field of that type.
 */
package com.pelritor.workout.share.presentation.viewmodel;

public final class ChallengeShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChallengeShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel";
}
