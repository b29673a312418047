/*
 * Gives typed access to the views of the fragment_shoe_calibration_basic layout. That layout holds
 * an image, three bullet texts with three megaphone images, two titles, a copy text, a confirm
 * button and a scroll view. inflate builds the view tree and hands its root to bind. bind fetches
 * the thirteen children by id in declaration order and passes them to the private constructor. The
 * first id that cannot be found is reported by resource name instead. The root must be a
 * ConstraintLayout.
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
 * Implements ViewBinding, so getRoot returns the ConstraintLayout at the top of the layout. All
 * child handles are public, final and non-null once constructed.
 */
public final class FragmentShoeCalibrationBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate view with the id constraintLayout, found below the root. It is not the root
   * itself, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Its id begins with shoe_calibrate rather than the shoe_calibration prefix used by the other
   * ids.
   */
  @NonNull
  public final ImageView shoeCalibrateImage;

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

  /**
   * A scroll view nested inside the root, looked up like any other child, not the root of the
   * layout.
   */
  @NonNull
  public final ScrollView shoeCalibrationScrollView;

  /**
   * Private, so bind is the only way to create an instance. No argument is checked here; bind
   * makes sure none is null.
   */
  private FragmentShoeCalibrationBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView shoeCalibrateImage,
      @NonNull TextView shoeCalibrationBasicBullet1, @NonNull TextView shoeCalibrationBasicBullet2,
      @NonNull TextView shoeCalibrationBasicBullet3,
      @NonNull Button shoeCalibrationBasicConfirmButton,
      @NonNull TextView shoeCalibrationBasicCopyText,
      @NonNull TextView shoeCalibrationBasicTitle1, @NonNull TextView shoeCalibrationBasicTitle2,
      @NonNull ImageView shoeCalibrationMegaphone1, @NonNull ImageView shoeCalibrationMegaphone2,
      @NonNull ImageView shoeCalibrationMegaphone3, @NonNull ScrollView shoeCalibrationScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.shoeCalibrateImage = shoeCalibrateImage;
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
   * Inflates with no parent and without attaching. The caller then places getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentShoeCalibrationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. Inflate still
    // returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_basic, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout, including one inflated elsewhere. Its root must
   * be a ConstraintLayout holding all thirteen ids.
   */
  @NonNull
  public static FragmentShoeCalibrationBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each null lookup breaks out of this labeled block. Control then falls to the error code
    // below with id set to the id that failed.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view of another class fails with ClassCastException on assignment.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.shoe_calibrate_image;
      ImageView shoeCalibrateImage = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrateImage == null) {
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

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed. A different
      // root type fails here with ClassCastException.
      return new FragmentShoeCalibrationBasicBinding((ConstraintLayout) rootView, constraintLayout,
          shoeCalibrateImage, shoeCalibrationBasicBullet1, shoeCalibrationBasicBullet2,
          shoeCalibrationBasicBullet3, shoeCalibrationBasicConfirmButton,
          shoeCalibrationBasicCopyText, shoeCalibrationBasicTitle1, shoeCalibrationBasicTitle2,
          shoeCalibrationMegaphone1, shoeCalibrationMegaphone2, shoeCalibrationMegaphone3,
          shoeCalibrationScrollView);
    }
    // getResourceName gives the id's full name in package:type/entry form. For example, if the
    // first two lookups succeed but shoe_calibration_basic_bullet1 is absent, the message ends in
    // id/shoe_calibration_basic_bullet1.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
