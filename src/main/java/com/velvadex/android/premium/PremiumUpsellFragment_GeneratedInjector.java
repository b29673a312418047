/*
 * Declares the single method through which a PremiumUpsellFragment receives its dependencies.
 */
package com.velvadex.android.premium;

public interface PremiumUpsellFragment_GeneratedInjector {
  void injectPremiumUpsellFragment(PremiumUpsellFragment premiumUpsellFragment);
}
