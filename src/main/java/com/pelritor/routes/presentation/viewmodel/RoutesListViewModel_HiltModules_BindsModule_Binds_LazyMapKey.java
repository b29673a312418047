/*
 * Keeps the view model's fully qualified class name as a string for the map key.
 */
package com.pelritor.routes.presentation.viewmodel;

public final class RoutesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RoutesListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RoutesListViewModel";
}
