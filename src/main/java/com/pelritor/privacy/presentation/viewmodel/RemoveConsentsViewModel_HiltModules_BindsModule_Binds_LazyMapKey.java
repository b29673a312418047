/*
 * Gives the binding's lazy key as a qualified class-name string, with a field typed to that class.
 */
package com.pelritor.privacy.presentation.viewmodel;

public final class RemoveConsentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel";

  static RemoveConsentsViewModel keepFieldType;
}
