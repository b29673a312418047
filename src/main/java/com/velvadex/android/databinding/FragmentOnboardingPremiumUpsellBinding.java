package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * Binds fragment_onboarding_premium_upsell: the perks list, the included plan buttons layout and
 * the skip button, under a LinearLayout root.
 */
public final class FragmentOnboardingPremiumUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button onboardingPremiumUpsellButtonSkip;

  @NonNull
  public final RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout;

  @NonNull
  public final RecyclerView upsellPerksList;

  private FragmentOnboardingPremiumUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull Button onboardingPremiumUpsellButtonSkip,
      @NonNull RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout,
      @NonNull RecyclerView upsellPerksList) {
    this.rootView = rootView;
    this.onboardingPremiumUpsellButtonSkip = onboardingPremiumUpsellButtonSkip;
    this.onboardingUpsellButtonLayout = onboardingUpsellButtonLayout;
    this.upsellPerksList = upsellPerksList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_premium_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_premium_upsell_button_skip;
      Button onboardingPremiumUpsellButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPremiumUpsellButtonSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_upsell_button_layout;
      View onboardingUpsellButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUpsellButtonLayout == null) {
        break missingId;
      }
      RedesignedUpsellButtonLayoutBinding binding_onboardingUpsellButtonLayout = RedesignedUpsellButtonLayoutBinding.bind(onboardingUpsellButtonLayout);

      id = R.id.upsell_perks_list;
      RecyclerView upsellPerksList = ViewBindings.findChildViewById(rootView, id);
      if (upsellPerksList == null) {
        break missingId;
      }

      return new FragmentOnboardingPremiumUpsellBinding((LinearLayout) rootView,
          onboardingPremiumUpsellButtonSkip, binding_onboardingUpsellButtonLayout, upsellPerksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
