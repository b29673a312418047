/*
 * Provides the email-verification activity layout as a binding whose FrameLayout root is returned
 * by getRoot() and also exposed as emailVerificationRootLayout. Inflation and binding are split:
 * inflate loads the layout and optionally adds it to a parent, then bind checks and casts the
 * root.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ActivityEmailVerificationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emailVerificationRootLayout;

  private ActivityEmailVerificationBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout emailVerificationRootLayout
  ) {
    this.rootView = rootView;
    // Holds the same FrameLayout as rootView, since bind passes one cast view for both arguments.
    this.emailVerificationRootLayout = emailVerificationRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only missing-view case. It is passed to
    // NullPointerThrower, and return null follows only if that call returns.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // A ClassCastException here means the layout's root element is not a FrameLayout.
    final FrameLayout emailVerificationRootLayout = (FrameLayout) rootView;
    return new ActivityEmailVerificationBinding(
      emailVerificationRootLayout,
      emailVerificationRootLayout
    );
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by addView afterwards,
    // which fails on a null parent.
    final View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
