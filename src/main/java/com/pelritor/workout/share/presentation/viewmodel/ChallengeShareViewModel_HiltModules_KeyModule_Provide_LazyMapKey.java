/*
 * Holds the same ChallengeShareViewModel name string and typed static field for the key module's
 * entry.
 */
package com.pelritor.workout.share.presentation.viewmodel;

public final class ChallengeShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChallengeShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel";
}
