/*
 * Keeps the view model's fully qualified class name as a string for the map key.
 */
package com.pelritor.routes.presentation.viewmodel;

public final class RouteDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RouteDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel";
}
