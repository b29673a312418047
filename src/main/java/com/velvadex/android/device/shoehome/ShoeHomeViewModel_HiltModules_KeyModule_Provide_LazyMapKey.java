/*
 * This name must match BindsModule's key string so both map entries resolve to the same view model
 * class.
 */
package com.velvadex.android.device.shoehome;

public final class ShoeHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShoeHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.velvadex.android.device.shoehome.ShoeHomeViewModel";
}
