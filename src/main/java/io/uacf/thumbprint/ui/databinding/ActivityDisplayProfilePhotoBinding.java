/*
 * Binds the profile-photo display layout: a ConstraintLayout root holding one required
 * SubsamplingScaleImageView. bind looks that child up by id below the given root and builds the
 * binding only when it is found. The inflate overloads load the layout, optionally attach it, and
 * delegate to bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class ActivityDisplayProfilePhotoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView displayProfilePhotoImageView;

  private ActivityDisplayProfilePhotoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView displayProfilePhotoImageView
  ) {
    this.rootView = rootView;
    this.displayProfilePhotoImageView = displayProfilePhotoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static ActivityDisplayProfilePhotoBinding bind(@NonNull View rootView) {
    final int id = R.id.display_profile_photo_image_view;
    // findChildViewById is generic, so the result is cast to SubsamplingScaleImageView on
    // assignment. A view of another class under this id throws ClassCastException.
    final SubsamplingScaleImageView displayProfilePhotoImageView =
        ViewBindings.findChildViewById(rootView, id);
    if (displayProfilePhotoImageView == null) {
      // Builds the failure text from the fixed prefix followed by the id's full resource name, in
      // package:type/entry form, resolved through the root's Resources.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // The root is cast only after the child is found, so a missing image view is reported before a
    // wrong root type would be.
    return new ActivityDisplayProfilePhotoBinding(
      (ConstraintLayout) rootView,
      displayProfilePhotoImageView
    );
  }

  @NonNull
  public static ActivityDisplayProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayProfilePhotoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. addView then attaches
    // the view on request, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_display_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
