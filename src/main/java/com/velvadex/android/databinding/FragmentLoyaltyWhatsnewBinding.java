/*
 * Binds the fragment_loyalty_whatsnew layout to typed final references: six required descendants
 * found by ID, plus the ConstraintLayout root, exposed both through getRoot and through
 * whatsNewBottomSheetDialog. inflate creates the tree and hands its root to bind. bind runs the
 * lookups in order, takes the root field by casting, and builds the binding through the private
 * constructor. Any missing child aborts with an exception naming its ID.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentLoyaltyWhatsnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final View grabBar;

  @NonNull
  public final MaterialButton interestButton;

  @NonNull
  public final ImageView whatsNewBannerImage;

  /**
   * Holds the same object as rootView; bind assigns it from the cast root rather than finding it
   * by lookup.
   */
  @NonNull
  public final ConstraintLayout whatsNewBottomSheetDialog;

  @NonNull
  public final TextView whatsNewHeader;

  @NonNull
  public final TextView whatsNewSubTitle;

  private FragmentLoyaltyWhatsnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull View grabBar,
      @NonNull MaterialButton interestButton, @NonNull ImageView whatsNewBannerImage,
      @NonNull ConstraintLayout whatsNewBottomSheetDialog, @NonNull TextView whatsNewHeader,
      @NonNull TextView whatsNewSubTitle) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.grabBar = grabBar;
    this.interestButton = interestButton;
    this.whatsNewBannerImage = whatsNewBannerImage;
    this.whatsNewBottomSheetDialog = whatsNewBottomSheetDialog;
    this.whatsNewHeader = whatsNewHeader;
    this.whatsNewSubTitle = whatsNewSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams for parent's type;
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loyalty_whatsnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.grabBar;
      // Declared as plain View, so any widget class under grabBar satisfies this lookup; only its
      // absence fails.
      View grabBar = ViewBindings.findChildViewById(rootView, id);
      if (grabBar == null) {
        break missingId;
      }

      id = R.id.interestButton;
      MaterialButton interestButton = ViewBindings.findChildViewById(rootView, id);
      if (interestButton == null) {
        break missingId;
      }

      id = R.id.whatsNewBannerImage;
      ImageView whatsNewBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBannerImage == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root and this field is
      // the root itself. The cast sits between lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the header and subtitle are checked, instead of the
      // missing-view error.
      ConstraintLayout whatsNewBottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.whatsNewHeader;
      TextView whatsNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHeader == null) {
        break missingId;
      }

      id = R.id.whatsNewSubTitle;
      TextView whatsNewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewSubTitle == null) {
        break missingId;
      }

      return new FragmentLoyaltyWhatsnewBinding((ConstraintLayout) rootView, contentScrollView,
          grabBar, interestButton, whatsNewBannerImage, whatsNewBottomSheetDialog, whatsNewHeader,
          whatsNewSubTitle);
    }
    // Reports the ID of whichever lookup broke out first, in package:type/entry form.
    // getResourceName throws Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
