/*
 * Binds the crop-image screen layout: a LinearLayout root with a confirm Button, a CropImageView,
 * a ProgressBar and an undo ImageView. bind finds the four children by id below the root in field
 * order, stops at the first one missing, and casts the root only after all are found. The inflate
 * overloads load the layout, optionally attach it, and pass the result to bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.internal.photo.CropImageView;

import unnamed.NullPointerThrower;

public final class FragmentCropImageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * CropImageView comes from the internal photo package; the crop_image_view element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as ImageView, so the undo_button element may be any ImageView subclass, including
   * ImageButton.
   */
  @NonNull
  public final ImageView undoButton;

  private FragmentCropImageBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button confirmButton,
      @NonNull CropImageView cropImageView,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView undoButton
  ) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.progressBar = progressBar;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // id is reused and reassigned before each lookup so the failure message names the id just
    // searched. If progress_bar is missing, confirm_button and crop_image_view were found and
    // undo_button is never looked up.
    int id = R.id.confirm_button;
    final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      // The message is the constant prefix joined to the id's full resource name, in
      // package:type/entry form.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.crop_image_view;
    final CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
    if (cropImageView == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.progress_bar;
    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.undo_button;
    final ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
    if (undoButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // The LinearLayout cast happens only after all four children are found, so a missing child is
    // reported ahead of a wrong root type.
    return new FragmentCropImageBinding(
      (LinearLayout) rootView,
      confirmButton,
      cropImageView,
      progressBar,
      undoButton
    );
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, so parent only determines layout params. addView attaches the view on
    // request and requires a non-null parent then.
    final View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}
