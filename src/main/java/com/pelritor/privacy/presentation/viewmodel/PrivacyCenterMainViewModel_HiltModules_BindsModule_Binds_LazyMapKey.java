/*
 * Stores the key class's qualified name as a string, alongside a field declared with that class
 * type.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class PrivacyCenterMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel";

  static PrivacyCenterMainViewModel keepFieldType;
}
