/*
 * Holds the view model's qualified class name, used as KeyModule's lazy map key.
 */
package com.velvadex.android.premium;

public final class PremiumUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.velvadex.android.premium.PremiumUpsellViewModel" ;

  static PremiumUpsellViewModel keepFieldType;
}
