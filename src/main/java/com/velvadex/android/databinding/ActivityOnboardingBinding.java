/*
 * Binds the activity_onboarding layout: a FrameLayout container and a TextSwitcher used as the
 * next control, under a ConstraintLayout root. inflate creates the tree without attaching it,
 * optionally adds it to a parent, and calls bind. bind finds the container first and then the
 * switcher, and stops at the first missing ID. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout onboardingContainer;

  /**
   * A TextSwitcher rather than a Button, so its text is changed through the switcher's own
   * methods.
   */
  @NonNull
  public final TextSwitcher onboardingNextButton;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout onboardingContainer, @NonNull TextSwitcher onboardingNextButton) {
    this.rootView = rootView;
    this.onboardingContainer = onboardingContainer;
    this.onboardingNextButton = onboardingNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Adding happens only here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null from either lookup breaks out with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.onboarding_container;
      FrameLayout onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      // Checked only after the container was found. If both views are missing, the message names
      // onboarding_container.
      id = R.id.onboarding_next_button;
      TextSwitcher onboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, onboardingContainer,
          onboardingNextButton);
    }
    // getResourceName expands the numeric ID to its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
