/*
 * Binds the fragment_congratulation_screen layout to typed, final references to its
 * ConstraintLayout root and four required child views. Both inflate overloads end in bind: the
 * one-argument form inflates with no parent, and the other inflates against parent and may add the
 * root to it. bind finds each child and then calls the private constructor. If any child is absent
 * it throws, so a returned binding never holds a null view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentCongratulationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loyaltyLpSuccessViewChallengesButton;

  @NonNull
  public final TextView loyaltyLpWaitingListDescText;

  @NonNull
  public final ImageView loyaltyLpWaitingListHeaderImage;

  @NonNull
  public final TextView loyaltyYourIn;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentCongratulationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loyaltyLpSuccessViewChallengesButton,
      @NonNull TextView loyaltyLpWaitingListDescText,
      @NonNull ImageView loyaltyLpWaitingListHeaderImage, @NonNull TextView loyaltyYourIn) {
    this.rootView = rootView;
    this.loyaltyLpSuccessViewChallengesButton = loyaltyLpSuccessViewChallengesButton;
    this.loyaltyLpWaitingListDescText = loyaltyLpWaitingListDescText;
    this.loyaltyLpWaitingListHeaderImage = loyaltyLpWaitingListHeaderImage;
    this.loyaltyYourIn = loyaltyYourIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root LayoutParams that match
    // parent's type without adding it; addView then attaches it, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_congratulation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratulationScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. If only the header image
    // is missing, the first two lookups pass, id is left at
    // R.id.loyalty_lp_waiting_list_header_image, and the loyalty_your_in lookup never runs.
    missingId: {
      id = R.id.loyalty_lp_success_view_challenges_button;
      MaterialButton loyaltyLpSuccessViewChallengesButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpSuccessViewChallengesButton == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_desc_text;
      TextView loyaltyLpWaitingListDescText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListDescText == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_header_image;
      ImageView loyaltyLpWaitingListHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListHeaderImage == null) {
        break missingId;
      }

      id = R.id.loyalty_your_in;
      TextView loyaltyYourIn = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyYourIn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all four
      // children were found.
      return new FragmentCongratulationScreenBinding((ConstraintLayout) rootView,
          loyaltyLpSuccessViewChallengesButton, loyaltyLpWaitingListDescText,
          loyaltyLpWaitingListHeaderImage, loyaltyYourIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
