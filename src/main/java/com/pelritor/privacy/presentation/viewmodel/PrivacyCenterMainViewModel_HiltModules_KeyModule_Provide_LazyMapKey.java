/*
 * Keeps the KeyModule map key as a class-name string, plus a field of the view model's type.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class PrivacyCenterMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel";

  static PrivacyCenterMainViewModel keepFieldType;
}
