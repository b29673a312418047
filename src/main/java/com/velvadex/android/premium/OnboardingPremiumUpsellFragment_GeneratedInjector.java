package com.velvadex.android.premium;

/**
 * The one injection entry point for OnboardingPremiumUpsellFragment.
 */
public interface OnboardingPremiumUpsellFragment_GeneratedInjector {
  void injectOnboardingPremiumUpsellFragment(OnboardingPremiumUpsellFragment onboardingPremiumUpsellFragment);
}
