/*
 * Gives typed access to a ConstraintLayout screen holding a UaCountDownRing and a top Guideline.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds countdown_ring
 * and then top_guideline by id, and reports the first one missing by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerThrower;

public final class FragmentShoobeGearCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UaCountDownRing countdownRing;

  /**
   * This is the same object as the root: bind takes it from rootView itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout oobeGearRootLayout;

  @NonNull
  public final Guideline topGuideline;

  private FragmentShoobeGearCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UaCountDownRing countdownRing, @NonNull ConstraintLayout oobeGearRootLayout,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.countdownRing = countdownRing;
    this.oobeGearRootLayout = oobeGearRootLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_shoobe_gear_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed, for example
    // R.id.top_guideline when only the ring was found.
    missingId: {
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      // The root is used as is, so this step cannot fail with a missing id. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout oobeGearRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new FragmentShoobeGearCreationBinding((ConstraintLayout) rootView, countdownRing,
          oobeGearRootLayout, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
