/*
 * Connects the fragment_atlas_calibration_basic layout to typed references for thirteen views
 * found by id, plus its root. Both inflate methods end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks the views up in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. A returned
 * binding therefore has every field set. The root must be a ConstraintLayout, because bind casts
 * it to one.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.R;

public final class FragmentAtlasCalibrationBasicBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, after the cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasCalibrateImage;

  @NonNull
  public final TextView atlasCalibrationBasicBullet1;

  @NonNull
  public final TextView atlasCalibrationBasicBullet2;

  @NonNull
  public final TextView atlasCalibrationBasicBullet3;

  @NonNull
  public final Button atlasCalibrationBasicConfirmButton;

  @NonNull
  public final TextView atlasCalibrationBasicCopyText;

  @NonNull
  public final TextView atlasCalibrationBasicTitle1;

  @NonNull
  public final TextView atlasCalibrationBasicTitle2;

  @NonNull
  public final ImageView atlasCalibrationMegaphone1;

  @NonNull
  public final ImageView atlasCalibrationMegaphone2;

  @NonNull
  public final ImageView atlasCalibrationMegaphone3;

  @NonNull
  public final ScrollView atlasCalibrationScrollView;

  /**
   * Looked up by id like the other views. findViewById checks the view it is called on before that
   * view's children, so if the root itself carries this id, this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Private, so bind is the only way to get an instance. bind has already checked every argument
   * for null, so the constructor stores them without checking again.
   */
  private FragmentAtlasCalibrationBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasCalibrateImage, @NonNull TextView atlasCalibrationBasicBullet1,
      @NonNull TextView atlasCalibrationBasicBullet2, @NonNull TextView atlasCalibrationBasicBullet3,
      @NonNull Button atlasCalibrationBasicConfirmButton, @NonNull TextView atlasCalibrationBasicCopyText,
      @NonNull TextView atlasCalibrationBasicTitle1, @NonNull TextView atlasCalibrationBasicTitle2,
      @NonNull ImageView atlasCalibrationMegaphone1, @NonNull ImageView atlasCalibrationMegaphone2,
      @NonNull ImageView atlasCalibrationMegaphone3, @NonNull ScrollView atlasCalibrationScrollView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.atlasCalibrateImage = atlasCalibrateImage;
    this.atlasCalibrationBasicBullet1 = atlasCalibrationBasicBullet1;
    this.atlasCalibrationBasicBullet2 = atlasCalibrationBasicBullet2;
    this.atlasCalibrationBasicBullet3 = atlasCalibrationBasicBullet3;
    this.atlasCalibrationBasicConfirmButton = atlasCalibrationBasicConfirmButton;
    this.atlasCalibrationBasicCopyText = atlasCalibrationBasicCopyText;
    this.atlasCalibrationBasicTitle1 = atlasCalibrationBasicTitle1;
    this.atlasCalibrationBasicTitle2 = atlasCalibrationBasicTitle2;
    this.atlasCalibrationMegaphone1 = atlasCalibrationMegaphone1;
    this.atlasCalibrationMegaphone2 = atlasCalibrationMegaphone2;
    this.atlasCalibrationMegaphone3 = atlasCalibrationMegaphone3;
    this.atlasCalibrationScrollView = atlasCalibrationScrollView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasCalibrationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasCalibrationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind must receive. A non-null parent only shapes the root's layout
    // params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_atlas_calibration_basic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be attached to parent at this point, so a failed lookup in bind leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCalibrationBasicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id of the first view
      // not found. For example, if only bullet2 is missing, the image and bullet1 are found, and
      // id is left at R.id.atlas_calibration_basic_bullet2.
      id = R.id.atlas_calibrate_image;
      ImageView atlasCalibrateImage = rootView.findViewById(id);
      if (atlasCalibrateImage == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_bullet1;
      TextView atlasCalibrationBasicBullet1 = rootView.findViewById(id);
      if (atlasCalibrationBasicBullet1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_bullet2;
      TextView atlasCalibrationBasicBullet2 = rootView.findViewById(id);
      if (atlasCalibrationBasicBullet2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_bullet3;
      TextView atlasCalibrationBasicBullet3 = rootView.findViewById(id);
      if (atlasCalibrationBasicBullet3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_confirm_button;
      Button atlasCalibrationBasicConfirmButton = rootView.findViewById(id);
      if (atlasCalibrationBasicConfirmButton == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_copy_text;
      TextView atlasCalibrationBasicCopyText = rootView.findViewById(id);
      if (atlasCalibrationBasicCopyText == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_title1;
      TextView atlasCalibrationBasicTitle1 = rootView.findViewById(id);
      if (atlasCalibrationBasicTitle1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_basic_title2;
      TextView atlasCalibrationBasicTitle2 = rootView.findViewById(id);
      if (atlasCalibrationBasicTitle2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_megaphone1;
      ImageView atlasCalibrationMegaphone1 = rootView.findViewById(id);
      if (atlasCalibrationMegaphone1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_megaphone2;
      ImageView atlasCalibrationMegaphone2 = rootView.findViewById(id);
      if (atlasCalibrationMegaphone2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_megaphone3;
      ImageView atlasCalibrationMegaphone3 = rootView.findViewById(id);
      if (atlasCalibrationMegaphone3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_scroll_view;
      ScrollView atlasCalibrationScrollView = rootView.findViewById(id);
      if (atlasCalibrationScrollView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new FragmentAtlasCalibrationBasicBinding((ConstraintLayout) rootView,
          atlasCalibrateImage, atlasCalibrationBasicBullet1, atlasCalibrationBasicBullet2,
          atlasCalibrationBasicBullet3, atlasCalibrationBasicConfirmButton,
          atlasCalibrationBasicCopyText, atlasCalibrationBasicTitle1, atlasCalibrationBasicTitle2,
          atlasCalibrationMegaphone1, atlasCalibrationMegaphone2, atlasCalibrationMegaphone3,
          atlasCalibrationScrollView, constraintLayout);
    }
    // getResourceName turns the numeric id left by the break into a name of the form
    // package:type/entry, such as one ending in id/atlas_calibration_basic_bullet2 in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
