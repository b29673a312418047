package com.velvadex.android.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.databinding.FragmentOnboardingPremiumUpsellBinding;
import com.velvadex.android.rollout.RolloutManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The premium upsell a new member sees after skipping the shoe pairing of the sign-up
 * (ManualAtlasPairingFragment shows it as the host's root): the product buttons; a purchase or
 * the skip button closes it.
 */
@AndroidEntryPoint(BaseFragment.class)
public class NewUserUpsellFragment extends Hilt_NewUserUpsellFragment {

    @Inject PremiumProductButtonsController premiumProductButtonsController;
    @Inject NewUserUpsellController newUserUpsellController;
    @Inject RolloutManager rolloutManager;

    private FragmentOnboardingPremiumUpsellBinding binding;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setShowAppBar(false);
        getHostActivity().setShowBottomNav(false);
        binding = FragmentOnboardingPremiumUpsellBinding.inflate(inflater, container, false);
        premiumProductButtonsController.setIsRoot(true)
                .setEntryPoint("new_user_upsell")
                .setAnalyticsKey(getAnalyticsKey())
                .setRedesignedProductButtonsView(binding.onboardingUpsellButtonLayout)
                .setOnPurchaseCompleteListener(this::finish);
        binding.onboardingPremiumUpsellButtonSkip.setOnClickListener(v -> finish());
        return binding.getRoot();
    }

    @Override
    public void onStartSafe() {
        premiumProductButtonsController.register();
    }

    @Override
    public void onStopSafe() {
        premiumProductButtonsController.unregister();
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public String getAnalyticsKey() {
        return "new_user_upsell";
    }
}
