/*
 * Records the lazy key's class name as a string, together with a field typed to that class.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class DataConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel";

  static DataConsentsViewModel keepFieldType;
}
