/*
 * Holds typed references to the five required child views of the
 * fragment_loyalty_failure_interstitial layout, under a ConstraintLayout root. Both inflate
 * overloads end in bind: the one-argument form passes a null parent, and the three-argument form
 * inflates against parent, optionally adds the root to it, then binds. bind looks up each child ID
 * in a fixed order and calls the private constructor only when all five are present. Otherwise it
 * throws with the name of the first ID not found. The fields are final and public, so callers read
 * views directly without repeated lookups.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class FragmentLoyaltyFailureInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyLpWaitingListDescText;

  @NonNull
  public final ImageView loyaltyLpWaitingListHeaderImage;

  @NonNull
  public final AppCompatTextView loyaltyLpWaitingListHeaderText;

  @NonNull
  public final ImageView loyaltyLpWaitingListTickMark;

  @NonNull
  public final AppCompatButton loyaltyLpWaitingListViewChallengesButton;

  /**
   * Called only by bind once all five lookups succeed. Parameters are positional and two pairs
   * share a type, so swapping two ImageView or two AppCompatTextView arguments would still
   * compile.
   */
  private FragmentLoyaltyFailureInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyLpWaitingListDescText,
      @NonNull ImageView loyaltyLpWaitingListHeaderImage,
      @NonNull AppCompatTextView loyaltyLpWaitingListHeaderText,
      @NonNull ImageView loyaltyLpWaitingListTickMark,
      @NonNull AppCompatButton loyaltyLpWaitingListViewChallengesButton) {
    this.rootView = rootView;
    this.loyaltyLpWaitingListDescText = loyaltyLpWaitingListDescText;
    this.loyaltyLpWaitingListHeaderImage = loyaltyLpWaitingListHeaderImage;
    this.loyaltyLpWaitingListHeaderText = loyaltyLpWaitingListHeaderText;
    this.loyaltyLpWaitingListTickMark = loyaltyLpWaitingListTickMark;
    this.loyaltyLpWaitingListViewChallengesButton = loyaltyLpWaitingListViewChallengesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its LayoutParams but leaves attaching to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_failure_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If the tick mark is missing, the
    // three lookups before it pass, id stays at R.id.loyalty_lp_waiting_list_tick_mark, and the
    // button lookup is skipped.
    missingId: {
      id = R.id.loyalty_lp_waiting_list_desc_text;
      // findChildViewById returns a generic type, so the assignment casts the found view. A view
      // of another class under this ID throws ClassCastException here instead of producing the
      // missing-view error.
      AppCompatTextView loyaltyLpWaitingListDescText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListDescText == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_header_image;
      ImageView loyaltyLpWaitingListHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListHeaderImage == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_header_text;
      AppCompatTextView loyaltyLpWaitingListHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListHeaderText == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_tick_mark;
      ImageView loyaltyLpWaitingListTickMark = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListTickMark == null) {
        break missingId;
      }

      id = R.id.loyalty_lp_waiting_list_view_challenges_button;
      AppCompatButton loyaltyLpWaitingListViewChallengesButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListViewChallengesButton == null) {
        break missingId;
      }

      return new FragmentLoyaltyFailureInterstitialBinding((ConstraintLayout) rootView,
          loyaltyLpWaitingListDescText, loyaltyLpWaitingListHeaderImage,
          loyaltyLpWaitingListHeaderText, loyaltyLpWaitingListTickMark,
          loyaltyLpWaitingListViewChallengesButton);
    }
    // getResourceName yields the package:type/entry form, and throws Resources.NotFoundException
    // if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
