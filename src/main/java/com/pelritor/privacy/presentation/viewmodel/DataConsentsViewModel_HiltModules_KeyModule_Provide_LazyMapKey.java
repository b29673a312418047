/*
 * Names the KeyModule entry's lazy key class as a string, plus a field typed to that class.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class DataConsentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel";

  static DataConsentsViewModel keepFieldType;
}
