/*
 * Records the KeyModule entry's key as the view model's qualified name, plus a field of that type.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class RemoveConsentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel";

  static RemoveConsentsViewModel keepFieldType;
}
