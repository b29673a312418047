/*
 * Gives typed access to the inflated change-email activity layout, whose FrameLayout root is
 * exposed twice: as getRoot() and as changeEmailRootLayout. Both inflate overloads load the layout
 * and then run bind, which checks the root for null and casts it. bind can also be called directly
 * on a view inflated elsewhere. No child views are looked up, so bind can fail only on a null root
 * or one that is not a FrameLayout.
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

public final class ActivityChangeEmailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout changeEmailRootLayout;

  private ActivityChangeEmailBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout changeEmailRootLayout
  ) {
    this.rootView = rootView;
    this.changeEmailRootLayout = changeEmailRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // A null root is reported to NullPointerThrower under the parameter name; the following return
    // null is reached only if that call returns.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast throws ClassCastException if the layout's root element is not a FrameLayout.
    final FrameLayout changeEmailRootLayout = (FrameLayout) rootView;
    return new ActivityChangeEmailBinding(
      changeEmailRootLayout,
      changeEmailRootLayout
    );
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding the view. The view is added afterwards only when asked, so parent
    // must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
