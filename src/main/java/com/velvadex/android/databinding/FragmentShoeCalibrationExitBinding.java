/*
 * Gives typed access to the views of the fragment_shoe_calibration_exit layout. It uses the same
 * view ids as the basic calibration screen, except that it has no calibrate image. inflate builds
 * the layout and passes its root to bind. bind looks up twelve children by id in declaration order
 * and hands them to the private constructor. If any child is absent, the first missing id is named
 * in a message. The root must be a ConstraintLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Implements ViewBinding, so getRoot returns the layout's ConstraintLayout root. Every child field
 * is final and filled once by the constructor.
 */
public final class FragmentShoeCalibrationExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id constraintLayout below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * These fields carry "Basic" in their names because this layout reuses the
   * shoe_calibration_basic ids. Renaming an id in this layout would rename the matching field.
   */
  @NonNull
  public final TextView shoeCalibrationBasicBullet1;

  @NonNull
  public final TextView shoeCalibrationBasicBullet2;

  @NonNull
  public final TextView shoeCalibrationBasicBullet3;

  @NonNull
  public final Button shoeCalibrationBasicConfirmButton;

  @NonNull
  public final TextView shoeCalibrationBasicCopyText;

  @NonNull
  public final TextView shoeCalibrationBasicTitle1;

  @NonNull
  public final TextView shoeCalibrationBasicTitle2;

  @NonNull
  public final ImageView shoeCalibrationMegaphone1;

  @NonNull
  public final ImageView shoeCalibrationMegaphone2;

  @NonNull
  public final ImageView shoeCalibrationMegaphone3;

  @NonNull
  public final ScrollView shoeCalibrationScrollView;

  /**
   * Only bind calls this constructor, so each argument is a view already found under the root. No
   * null checks are repeated here.
   */
  private FragmentShoeCalibrationExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView shoeCalibrationBasicBullet1,
      @NonNull TextView shoeCalibrationBasicBullet2, @NonNull TextView shoeCalibrationBasicBullet3,
      @NonNull Button shoeCalibrationBasicConfirmButton,
      @NonNull TextView shoeCalibrationBasicCopyText,
      @NonNull TextView shoeCalibrationBasicTitle1, @NonNull TextView shoeCalibrationBasicTitle2,
      @NonNull ImageView shoeCalibrationMegaphone1, @NonNull ImageView shoeCalibrationMegaphone2,
      @NonNull ImageView shoeCalibrationMegaphone3, @NonNull ScrollView shoeCalibrationScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.shoeCalibrationBasicBullet1 = shoeCalibrationBasicBullet1;
    this.shoeCalibrationBasicBullet2 = shoeCalibrationBasicBullet2;
    this.shoeCalibrationBasicBullet3 = shoeCalibrationBasicBullet3;
    this.shoeCalibrationBasicConfirmButton = shoeCalibrationBasicConfirmButton;
    this.shoeCalibrationBasicCopyText = shoeCalibrationBasicCopyText;
    this.shoeCalibrationBasicTitle1 = shoeCalibrationBasicTitle1;
    this.shoeCalibrationBasicTitle2 = shoeCalibrationBasicTitle2;
    this.shoeCalibrationMegaphone1 = shoeCalibrationMegaphone1;
    this.shoeCalibrationMegaphone2 = shoeCalibrationMegaphone2;
    this.shoeCalibrationMegaphone3 = shoeCalibrationMegaphone3;
    this.shoeCalibrationScrollView = shoeCalibrationScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and has no parent layout params.
   */
  @NonNull
  public static FragmentShoeCalibrationExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params. attachToRoot is false so
    // that the result is the layout root, not the parent, before bind runs.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_exit, parent, false);
    // parent must be non-null here, because addView is called on it whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's ConstraintLayout root and must contain all twelve ids.
   * Otherwise the first missing id is reported.
   */
  @NonNull
  public static FragmentShoeCalibrationExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the return. Control
    // goes to the error path with id holding the failed id.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches below rootView and returns null when the id is absent. A view
      // of an unexpected class fails on this assignment with ClassCastException.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet1;
      TextView shoeCalibrationBasicBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet2;
      TextView shoeCalibrationBasicBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet3;
      TextView shoeCalibrationBasicBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet3 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_confirm_button;
      Button shoeCalibrationBasicConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicConfirmButton == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_copy_text;
      TextView shoeCalibrationBasicCopyText = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicCopyText == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_title1;
      TextView shoeCalibrationBasicTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicTitle1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_title2;
      TextView shoeCalibrationBasicTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicTitle2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone1;
      ImageView shoeCalibrationMegaphone1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone2;
      ImageView shoeCalibrationMegaphone2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone3;
      ImageView shoeCalibrationMegaphone3 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone3 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_scroll_view;
      ScrollView shoeCalibrationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationScrollView == null) {
        break missingId;
      }

      // Built only when all twelve lookups succeed. The root cast comes last, so a wrong root type
      // is reported only when every child exists.
      return new FragmentShoeCalibrationExitBinding((ConstraintLayout) rootView, constraintLayout,
          shoeCalibrationBasicBullet1, shoeCalibrationBasicBullet2, shoeCalibrationBasicBullet3,
          shoeCalibrationBasicConfirmButton, shoeCalibrationBasicCopyText,
          shoeCalibrationBasicTitle1, shoeCalibrationBasicTitle2, shoeCalibrationMegaphone1,
          shoeCalibrationMegaphone2, shoeCalibrationMegaphone3, shoeCalibrationScrollView);
    }
    // For example, if only shoe_calibration_scroll_view is absent, all eleven earlier lookups
    // succeed, id ends as that id, and the message ends in id/shoe_calibration_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
