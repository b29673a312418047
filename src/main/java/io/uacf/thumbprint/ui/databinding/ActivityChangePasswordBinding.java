/*
 * Wraps the change-password activity layout, whose FrameLayout root is both getRoot() and
 * changePasswordRootLayout. inflate loads the layout, may attach it to a parent, and then passes
 * it to bind. bind only checks the root for null and casts it, since no child views are looked up.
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

public final class ActivityChangePasswordBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout changePasswordRootLayout;

  private ActivityChangePasswordBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout changePasswordRootLayout
  ) {
    this.rootView = rootView;
    // Same object as rootView, because bind passes the cast root for both constructor arguments.
    this.changePasswordRootLayout = changePasswordRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Null is handed to NullPointerThrower with the name of the parameter; return null runs only
    // if that call comes back.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    final FrameLayout changePasswordRootLayout = (FrameLayout) rootView;
    return new ActivityChangePasswordBinding(
      changePasswordRootLayout,
      changePasswordRootLayout
    );
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
      // Single-argument form: with no parent, the root gets no parent-derived layout params and is
      // not attached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
