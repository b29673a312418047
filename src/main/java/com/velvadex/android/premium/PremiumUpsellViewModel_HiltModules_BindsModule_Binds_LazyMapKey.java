/*
 * Holds the view model's qualified class name, used as BindsModule's lazy map key.
 */
package com.velvadex.android.premium;

public final class PremiumUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.premium.PremiumUpsellViewModel" ;

  static PremiumUpsellViewModel keepFieldType;
}
