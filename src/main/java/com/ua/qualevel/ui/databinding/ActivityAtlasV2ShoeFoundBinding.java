/*
 * Holds typed references to the views of the activity_atlas_v2_shoe_found layout, so callers skip
 * repeated lookups. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind called directly on a tree that is already inflated. bind looks up each
 * required child by ID in a fixed order and fails on the first one that is missing. All fields are
 * final and set once in the constructor.
 */
package com.ua.qualevel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ua.qualevel.ui.R;

public final class ActivityAtlasV2ShoeFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button atlasContinueButton;

  @NonNull
  public final Button atlasDismissButton;

  @NonNull
  public final ImageView atlasFoundCancelButton;

  @NonNull
  public final LinearLayout atlasPairingButtonBox;

  @NonNull
  public final TextView connectShoesInstructionText;

  @NonNull
  public final TextView connectShoesLabel;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView shoeColorText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final ImageView shoeLogo;

  @NonNull
  public final TextView shoeModelText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAtlasV2ShoeFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasContinueButton, @NonNull Button atlasDismissButton,
      @NonNull ImageView atlasFoundCancelButton, @NonNull LinearLayout atlasPairingButtonBox,
      @NonNull TextView connectShoesInstructionText, @NonNull TextView connectShoesLabel,
      @NonNull ImageView rootBg, @NonNull TextView shoeColorText, @NonNull ImageView shoeImage,
      @NonNull ImageView shoeLogo, @NonNull TextView shoeModelText) {
    this.rootView = rootView;
    this.atlasContinueButton = atlasContinueButton;
    this.atlasDismissButton = atlasDismissButton;
    this.atlasFoundCancelButton = atlasFoundCancelButton;
    this.atlasPairingButtonBox = atlasPairingButtonBox;
    this.connectShoesInstructionText = connectShoesInstructionText;
    this.connectShoesLabel = connectShoesLabel;
    this.rootBg = rootBg;
    this.shoeColorText = shoeColorText;
    this.shoeImage = shoeImage;
    this.shoeLogo = shoeLogo;
    this.shoeModelText = shoeModelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasV2ShoeFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasV2ShoeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_atlas_v2_shoe_found, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasV2ShoeFoundBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.atlas_continue_button;
      // Lookups run in this order, so if several views are missing, the error names the first one
      // in this sequence.
      Button atlasContinueButton = (Button) rootView.findViewById(id);
      if (atlasContinueButton == null) {
        break missingId;
      }

      id = R.id.atlas_dismiss_button;
      Button atlasDismissButton = (Button) rootView.findViewById(id);
      if (atlasDismissButton == null) {
        break missingId;
      }

      id = R.id.atlas_found_cancel_button;
      ImageView atlasFoundCancelButton = (ImageView) rootView.findViewById(id);
      if (atlasFoundCancelButton == null) {
        break missingId;
      }

      id = R.id.atlas_pairing_button_box;
      LinearLayout atlasPairingButtonBox = (LinearLayout) rootView.findViewById(id);
      if (atlasPairingButtonBox == null) {
        break missingId;
      }

      id = R.id.connect_shoes_instruction_text;
      TextView connectShoesInstructionText = (TextView) rootView.findViewById(id);
      if (connectShoesInstructionText == null) {
        break missingId;
      }

      id = R.id.connect_shoes_label;
      TextView connectShoesLabel = (TextView) rootView.findViewById(id);
      if (connectShoesLabel == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = (ImageView) rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.shoe_color_text;
      TextView shoeColorText = (TextView) rootView.findViewById(id);
      if (shoeColorText == null) {
        break missingId;
      }

      id = R.id.shoe_image;
      ImageView shoeImage = (ImageView) rootView.findViewById(id);
      if (shoeImage == null) {
        break missingId;
      }

      id = R.id.shoe_logo;
      ImageView shoeLogo = (ImageView) rootView.findViewById(id);
      if (shoeLogo == null) {
        break missingId;
      }

      id = R.id.shoe_model_text;
      TextView shoeModelText = (TextView) rootView.findViewById(id);
      if (shoeModelText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityAtlasV2ShoeFoundBinding((RelativeLayout) rootView, atlasContinueButton,
          atlasDismissButton, atlasFoundCancelButton, atlasPairingButtonBox,
          connectShoesInstructionText, connectShoesLabel, rootBg, shoeColorText, shoeImage,
          shoeLogo, shoeModelText);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name, so a tree
    // without shoe_logo gives a message ending in id/shoe_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
