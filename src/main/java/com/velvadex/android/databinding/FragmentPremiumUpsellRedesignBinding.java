package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * Typed references to fragment_premium_upsell_redesign: the perks list and, in the pricing scroll
 * view, the included plan buttons layout, under a LinearLayout root.
 */
public final class FragmentPremiumUpsellRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout;

  @NonNull
  public final NestedScrollView pricingScrollView;

  @NonNull
  public final RecyclerView upsellPerksList;

  private FragmentPremiumUpsellRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout,
      @NonNull NestedScrollView pricingScrollView, @NonNull RecyclerView upsellPerksList) {
    this.rootView = rootView;
    this.onboardingUpsellButtonLayout = onboardingUpsellButtonLayout;
    this.pricingScrollView = pricingScrollView;
    this.upsellPerksList = upsellPerksList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_upsell_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_upsell_button_layout;
      View onboardingUpsellButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUpsellButtonLayout == null) {
        break missingId;
      }
      RedesignedUpsellButtonLayoutBinding binding_onboardingUpsellButtonLayout = RedesignedUpsellButtonLayoutBinding.bind(onboardingUpsellButtonLayout);

      id = R.id.pricing_scroll_view;
      NestedScrollView pricingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pricingScrollView == null) {
        break missingId;
      }

      id = R.id.upsell_perks_list;
      RecyclerView upsellPerksList = ViewBindings.findChildViewById(rootView, id);
      if (upsellPerksList == null) {
        break missingId;
      }

      return new FragmentPremiumUpsellRedesignBinding((LinearLayout) rootView,
          binding_onboardingUpsellButtonLayout, pricingScrollView, upsellPerksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
