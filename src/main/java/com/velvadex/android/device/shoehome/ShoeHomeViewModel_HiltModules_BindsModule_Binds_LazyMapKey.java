/*
 * Names ShoeHomeViewModel by its fully qualified class name for BindsModule's lazy class-keyed map
 * entry.
 */
package com.velvadex.android.device.shoehome;

public final class ShoeHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShoeHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.device.shoehome.ShoeHomeViewModel";
}
