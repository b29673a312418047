/*
 * Keeps the view model's fully qualified class name as a string for the map key.
 */
package com.pelritor.routes.presentation.viewmodel;

public final class RouteFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RouteFiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel";
}
