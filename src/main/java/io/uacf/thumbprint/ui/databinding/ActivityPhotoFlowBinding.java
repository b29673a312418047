/*
 * Binds the photo-flow activity layout, whose only bound view is its FrameLayout root, exposed
 * through getRoot() and photoFlowRootLayout. The inflate overloads load the layout and hand it to
 * bind, which checks it for null and casts it.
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

public final class ActivityPhotoFlowBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout photoFlowRootLayout;

  private ActivityPhotoFlowBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout photoFlowRootLayout
  ) {
    this.rootView = rootView;
    // Refers to the root view itself. The two fields never differ, because the private constructor
    // is called only from bind, which supplies the same object for both.
    this.photoFlowRootLayout = photoFlowRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static ActivityPhotoFlowBinding bind(@NonNull View rootView) {
    // Null goes to NullPointerThrower under the parameter name; return null runs only if that call
    // returns.
    if (rootView == null) {
      NullPointerThrower.throwNullPointer("rootView");
      return null;
    }

    final FrameLayout photoFlowRootLayout = (FrameLayout) rootView;
    return new ActivityPhotoFlowBinding(
      photoFlowRootLayout,
      photoFlowRootLayout
    );
  }

  @NonNull
  public static ActivityPhotoFlowBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent
      // layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFlowBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, then added by hand when attachToParent is true. A null
    // parent in that case makes addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.activity_photo_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
